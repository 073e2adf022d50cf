/*
 * Rx Action that hides its fragment's pbSearch progress bar when run; kind 0 reads the bar from a
 * BookmarkFragment, and any other kind reads it from a SearchFragment.
 */
package app.bible.ui2;

import android.view.View;
import android.widget.ProgressBar;

import io.reactivex.functions.Action;
import me.gardetro.creative.coder.bee.bible.malayalam.R;

public final class ProgressHider implements Action {
    public final int kind;
    public final androidx.fragment.app.Fragment owner;

    public ProgressHider(int index, androidx.fragment.app.Fragment fragment) {
        this.kind = index;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        int selected = this.kind;
        // The owner must be the fragment type that its kind casts to, and its view must still
        // exist, since the bar is used without a null check.
        if (selected != 0) {
            SearchFragment frag = (SearchFragment) this.owner;
            View progressBar = frag.findCachedView(R.id.pbSearch);
            ((ProgressBar) progressBar).setVisibility(View.GONE);
        } else {
            BookmarkFragment frag = (BookmarkFragment) this.owner;
            View progressBar = frag.findCachedViewById(R.id.pbSearch);
            ((ProgressBar) progressBar).setVisibility(View.GONE);
        }
    }
}
