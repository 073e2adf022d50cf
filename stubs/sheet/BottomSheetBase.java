/*
 * Stand-in for Material's BottomSheetDialogFragment with the members the code calls under other
 * names: getThemeResId() is the dialog's theme, onCreateView(inflater, container) builds the
 * content, s() runs when the view is destroyed, i() and C() give the context (C() throws where
 * there is none).
 */
package sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomSheetBase extends BottomSheetDialogFragment {
    public abstract int getThemeResId();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public void s() {
    }

    public final Context i() {
        return getContext();
    }

    public final Context C() {
        return requireContext();
    }

    @Override
    public int getTheme() {
        return getThemeResId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        s();
    }
}
