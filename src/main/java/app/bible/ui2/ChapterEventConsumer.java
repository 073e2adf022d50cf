/*
 * Applies a settings event to the fragment's current verse adapter and asks it to redraw. Kind 0
 * copies the text size from a TextSizeChangedEvent, and any other kind copies the font from a
 * FontChangedEvent.
 */
package app.bible.ui2;

import io.reactivex.functions.Consumer;
import events.FontChangedEvent;
import events.TextSizeChangedEvent;
import app.bible.ui.VerseAdapter;

public final class ChapterEventConsumer implements Consumer {
    public final int kind;
    public final ChapterFragment owner;

    public ChapterEventConsumer(ChapterFragment chapterFragment, int kindId) {
        this.kind = kindId;
        this.owner = chapterFragment;
    }

    @Override
    public final void accept(Object obj) {
        int selected = this.kind;
        // The fragment's chapterListAdapter must already exist, and TaggedObserver sets it once
        // verses load. An event whose type doesn't match the kind throws ClassCastException inside
        // the Rx observer.
        ChapterFragment frag = this.owner;
        TextSizeChangedEvent textEvent;
        VerseAdapter chapterAdapter;
        FontChangedEvent fontEvent;
        switch (selected) {
            case 0:
                textEvent = (TextSizeChangedEvent) obj;
                chapterAdapter = frag.chapterListAdapter;
                // The field is written before notifyDataSetChanged() is called on the adapter.
                chapterAdapter.textSize = textEvent.textSize;
                chapterAdapter.notifyDataSetChanged();
                return;
            default:
                fontEvent = (FontChangedEvent) obj;
                chapterAdapter = frag.chapterListAdapter;
                chapterAdapter.fontId = fontEvent.font;
                chapterAdapter.notifyDataSetChanged();
                return;
        }
    }
}
