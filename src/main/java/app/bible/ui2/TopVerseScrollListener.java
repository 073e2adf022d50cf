/*
 * Reads the first visible adapter position once scrolling stops and stores it in the view model's
 * selectedVerse, so that value follows the list.
 */
package app.bible.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener chosen by kind. Kind 1 (the only kind) keeps the chapter fragment's view model
 * on the verse at the top of the list each time the list comes to rest.
 */
public final class TopVerseScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final ChapterFragment fragment;

    public TopVerseScrollListener(int kind, ChapterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are skipped, so a fling writes one value, when it ends.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int verse = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Position 0 and -1, which means no row is visible, are never stored; selectedVerse then
        // keeps its last value.
        if (verse > 0) {
            fragment.getViewModel().selectedVerse.setValue(verse);
        }
    }
}
