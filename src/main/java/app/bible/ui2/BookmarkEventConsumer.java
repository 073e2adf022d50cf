/*
 * Drives the bookmark screen from four streams, one consumer per kind: the loaded bookmarks fill
 * the list, a load error is logged, and text-size or font events restyle the rows already shown.
 * Every branch works through the owning fragment's cached views and its bookmarkListAdapter field.
 * The list branch is what sets that field, and the size and font branches read it back. Each
 * branch ends in its own return, so one branch runs per call.
 */
package app.bible.ui2;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import events.FontChangedEvent;
import events.TextSizeChangedEvent;
import app.bible.ui.BookmarkAdapter;
import me.gardetro.creative.coder.bee.bible.malayalam.R;

/**
 * Shared consumer for BookmarkFragment streams. The kind fixes how obj is cast: 0 a result list, 1
 * a Throwable, 2 a TextSizeChangedEvent, anything else a FontChangedEvent.
 */
public final class BookmarkEventConsumer implements Consumer {
    public final int kind;
    public final BookmarkFragment owner;

    public BookmarkEventConsumer(BookmarkFragment fragment, int index) {
        this.kind = index;
        this.owner = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int selected = this.kind;
        BookmarkFragment frag = this.owner;
        BookmarkAdapter bookmarkAdapter;
        switch (selected) {
            case 0:
                // A null obj throws at isEmpty; the list is read only to test emptiness and to be
                // copied.
                Collection chapterDetailList = (List) obj;
                // A non-empty list replaces the adapter and hides the layout view (GONE). An empty
                // list keeps the previous adapter and shows that view instead. The progress bar is
                // hidden in both cases.
                if (!chapterDetailList.isEmpty()) {
                    // toList copies the emitted collection into a new list, so the adapter doesn't
                    // share it with the stream; every non-empty emission builds a new adapter.
                    frag.bookmarkListAdapter = new BookmarkAdapter(CollectionsKt.toList(chapterDetailList), frag.requireContext(), frag, 0);
                    RecyclerView recycler = (RecyclerView) frag.findCachedViewById(R.id.recyclerviewChapter);
                    bookmarkAdapter = frag.bookmarkListAdapter;
                    // The adapter is read back from the field just written, so after this branch
                    // the field and the RecyclerView hold the same adapter.
                    recycler.setAdapter(bookmarkAdapter);
                    ((ConstraintLayout) frag.findCachedViewById(R.id.layout)).setVisibility(View.GONE);
                } else {
                    ((ConstraintLayout) frag.findCachedViewById(R.id.layout)).setVisibility(View.VISIBLE);
                }
                ((ProgressBar) frag.findCachedViewById(R.id.pbSearch)).setVisibility(View.GONE);
                return;
            case 1:
                // Reached only for kind 1; getMessage may be null, which String.valueOf turns into
                // the text null, so Log.e still gets a string.
                Throwable error = (Throwable) obj;
                // Errors are only logged. The progress bar is still hidden so the screen doesn't
                // stay in a loading state.
                Log.e("message", String.valueOf(error.getMessage()));
                ((ProgressBar) frag.findCachedViewById(R.id.pbSearch)).setVisibility(View.GONE);
                return;
            case 2:
                TextSizeChangedEvent textEvent = (TextSizeChangedEvent) obj;
                // Expects bookmarkListAdapter to be non-null by the time size or font events
                // arrive.
                bookmarkAdapter = frag.bookmarkListAdapter;
                // The float is stored as sent: a seek bar at 18 arrives as 18.0.
                float size = textEvent.textSize;
                // Both modes take the new value the same way, then notify the adapter.
                switch (bookmarkAdapter.variant) {
                    case 0:
                        bookmarkAdapter.textSize = size;
                        bookmarkAdapter.notifyDataSetChanged();
                        break;
                    default:
                        bookmarkAdapter.textSize = size;
                        bookmarkAdapter.notifyDataSetChanged();
                        break;
                }
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here, so obj is cast to FontChangedEvent
                // for any such kind.
                FontChangedEvent fontEvent = (FontChangedEvent) obj;
                bookmarkAdapter = frag.bookmarkListAdapter;
                // font is a font resource id; the adapter stores it as fontId and redraws every
                // row with notifyDataSetChanged.
                int font = fontEvent.font;
                switch (bookmarkAdapter.variant) {
                    case 0:
                        bookmarkAdapter.fontId = font;
                        bookmarkAdapter.notifyDataSetChanged();
                        break;
                    default:
                        bookmarkAdapter.fontId = font;
                        bookmarkAdapter.notifyDataSetChanged();
                        break;
                }
                return;
        }
    }
}
