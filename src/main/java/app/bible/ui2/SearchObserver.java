/*
 * Routes each value from an observed source to a handler chosen by the index given at
 * construction. Index 0 takes a result list, 1 a Throwable, 2 a TextSizeChangedEvent, and any
 * other index a FontChangedEvent. Results install a new BookmarkAdapter on the fragment's list and
 * errors are logged, and both hide the search progress bar. The two settings events change the
 * fragment's current searchListAdapter in place and redraw it. Each handler casts the value
 * without checking, so an observer must be registered with the index that matches its source's
 * value type.
 */
package app.bible.ui2;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import events.FontChangedEvent;
import events.TextSizeChangedEvent;
import app.bible.ui.BookmarkAdapter;
import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import androidx.core.content.res.ResourcesCompat;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

/**
 * Reacts to search results, errors and text settings events for SearchFragment.
 */
public final class SearchObserver implements Observer {
    public final int index;
    public final SearchFragment owner;

    public SearchObserver(final SearchFragment owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (index) {
            case 0:
                onDetails((List) o);
                break;
            case 1:
                onThrow((Throwable) o);
                break;
            case 2: {
                TextSizeChangedEvent event = (TextSizeChangedEvent) o;
                // The adapter is read from the fragment on every event, so a size change reaches
                // the adapter currently shown, including one installed by onDetails.
                BookmarkAdapter adapter = this.owner.searchListAdapter;
                float size = event.textSize;
                // Whatever the adapter's variant, the new size is stored on it and every row is
                // redrawn with notifyDataSetChanged.
                switch (adapter.variant) {
                    case 0:
                        adapter.textSize = size;
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        adapter.textSize = size;
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
            }
            default: {
                FontChangedEvent event = (FontChangedEvent) o;
                // getFont can return null. The search field then keeps its typeface, but the list
                // adapter below still takes the new font id.
                Typeface typeface = ResourcesCompat.getFont(this.owner.requireContext(), event.font);
                if (typeface != null) {
                    ((AppCompatEditText) this.owner.findCachedView(R.id.etSearch)).setTypeface(typeface);
                }
                BookmarkAdapter adapter = this.owner.searchListAdapter;
                int type = adapter.variant;
                int font = event.font;
                switch (type) {
                    case 0:
                        adapter.fontId = font;
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        adapter.fontId = font;
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
            }
        }
    }

    /**
     * A non-empty result replaces the adapter with a new type 1 adapter and hides the layout. An
     * empty result keeps the previous adapter and shows the layout.
     * The progress bar is hidden in both cases.
     */
    private void onDetails(final List chapterDetailList) {
        if (!chapterDetailList.isEmpty()) {
            // The results are copied into a new mutable list, so later changes to the observed
            // list do not reach the adapter.
            this.owner.searchListAdapter = new BookmarkAdapter(CollectionsKt.toMutableList((java.util.Collection) chapterDetailList), owner.requireContext(), owner, 1);
            RecyclerView recyclerviewChapter = (RecyclerView) this.owner.findCachedView(R.id.recyclerviewChapter);
            BookmarkAdapter searchListAdapter = this.owner.searchListAdapter;
            recyclerviewChapter.setAdapter(searchListAdapter);
            ((ConstraintLayout) this.owner.findCachedView(R.id.layout)).setVisibility(View.GONE);
        } else {
            ((ConstraintLayout) this.owner.findCachedView(R.id.layout)).setVisibility(View.VISIBLE);
        }

        ((ProgressBar) this.owner.findCachedView(R.id.pbSearch)).setVisibility(View.GONE);
    }

    private void onThrow(final Throwable it) {
        // A null message is logged as the text null.
        Log.e("message", String.valueOf(it.getMessage()));
        ((ProgressBar) this.owner.findCachedView(R.id.pbSearch)).setVisibility(View.GONE);
    }

}
