package app.bible.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.ActivityViewModelProducer;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import app.home.HomeViewModel;

import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

public final class PageNumberFragment extends androidx.fragment.app.Fragment {
    public final Lazy viewModel;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public PageNumberFragment() {
        this.viewModel =
                FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                        new ActivityViewModelProducer(11, this),
                        new ActivityViewModelProducer(12, this));
    }

    /**
     * Clears the cached views so the next lookup searches the current root, getView(), instead of
     * returning views from an earlier layout.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_num, container, false);
    }

    /**
     * recycler_view must be in getView(). Otherwise view stays null and setAdapter throws. The row
     * count is the view model's verseCount, and a null verseCount falls back to 0 rows. For example,
     * verseCount 150 gives rows labelled 1 to 150.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LinkedHashMap cache = this.viewCache;
        Integer key = R.id.recycler_view;
        View view = (View) cache.get(key);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(R.id.recycler_view);
                if (view != null) {
                    cache.put(key, view);
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        Number verseCount;
        ((RecyclerView) view)
                .setAdapter(new PageNumberAdapter(this.requireContext(),
                        ((verseCount = ((HomeViewModel) this.viewModel.getValue()).verseCount.getValue()) == null ? Integer.valueOf(0) : verseCount).intValue()));
    }
}
