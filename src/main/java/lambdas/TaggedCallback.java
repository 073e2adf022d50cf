/*
 * Built with the fragment and one TopSnappingScroller, it handles every ChapterSelectedEvent for
 * that fragment by moving the chapter list to the event's verse.
 */
package lambdas;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.ui2.ChapterFragment;
import app.bible.ui2.TopSnappingScroller;

import events.ChapterSelectedEvent;

import io.reactivex.functions.Consumer;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

/**
 * An event callback chosen by kind. Kind 4 (the only kind) scrolls the fragment's chapter to the
 * chosen verse, which sits at adapter position verse (the header row is at 0): smoothly with the
 * fragment's scroller when the verses are shown, or, while they are still loading, by asking the
 * layout manager for that position at its first layout.
 */
public final class TaggedCallback implements Consumer {
    public final int kind;
    public final ChapterFragment fragment;
    public final TopSnappingScroller scroller;

    public TaggedCallback(int kind, ChapterFragment fragment, TopSnappingScroller scroller) {
        this.kind = kind;
        this.fragment = fragment;
        this.scroller = scroller;
    }

    @Override
    public final void accept(Object obj) {
        ChapterSelectedEvent event = (ChapterSelectedEvent) obj;
        // The cached view is null once the fragment's view is gone, and the event is then dropped.
        RecyclerView chapter = (RecyclerView) fragment.getCachedView(R.id.recyclerviewChapter);
        if (chapter == null) {
            return;
        }
        // With no adapter yet there are no rows to scroll through, so the position is stored in
        // the layout manager and applied when rows are first laid out, with offset 0 putting the
        // verse at the top.
        if (chapter.getAdapter() == null) {
            ((LinearLayoutManager) chapter.getLayoutManager()).scrollToPositionWithOffset(event.verse, 0);
        } else {
            scroller.setTargetPosition(event.verse);
            chapter.getLayoutManager().startSmoothScroll(scroller);
        }
    }
}
