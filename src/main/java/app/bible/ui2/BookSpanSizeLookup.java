/*
 * GridLayoutManager asks getSpanSize for every adapter position while building rows; the answer
 * depends on position alone, so position 40 gets 3 spans and 41 gets 1 whatever kind holds.
 */
package app.bible.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of the book list, by kind. Kind 1 (the only kind): the two testament headings, at
 * positions 0 and 40, take a whole row of the grid's three spans; each book takes one.
 */
public final class BookSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;

    public BookSpanSizeLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getSpanSize(int position) {
        return position == 0 || position == 40 ? 3 : 1;
    }
}
