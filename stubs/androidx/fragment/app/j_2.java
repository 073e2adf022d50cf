/*
 * Stand-in for Fragment under its minified name, handing on to the real Fragment: the callbacks
 * n (onCreate), r (onCreateView), s (onDestroyView), v (onResume), w (onSaveInstanceState) and z
 * (onViewCreated); the calls i() and e() (the context and the activity, or null), k() and C()
 * (the context, or an exception), l() (the view's lifecycle owner) and I (startActivityForResult);
 * the fields O (the callback was called) and Q (the fragment's view).
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public class j_2 extends Fragment {
    public boolean O;
    public View Q;

    public void n(Bundle savedInstanceState) {
    }

    public View r(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void s() {
    }

    public void v() {
    }

    public void w(Bundle outState) {
    }

    public void z(View view) {
    }

    public final Context i() {
        return getContext();
    }

    public final Context e() {
        return getActivity();
    }

    public final Context k() {
        return requireContext();
    }

    public final Context C() {
        return requireContext();
    }

    public final LifecycleOwner l() {
        return getViewLifecycleOwner();
    }

    public final void I(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return r(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Q = view;
        z(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        v();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        w(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        s();
        Q = null;
    }
}
