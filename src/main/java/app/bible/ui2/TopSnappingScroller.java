/*
 * SNAP_TO_START aligns the target row's top with the list's top, even when that row was already
 * partly visible.
 */
package app.bible.ui2;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The int constructor argument is ignored; only the context reaches super. It scrolls the target
 * row to the top of the list.
 */
public final class TopSnappingScroller extends LinearSmoothScroller {
    public TopSnappingScroller(Context ctx, int i) {
        super(ctx);
    }

    @Override
    protected final int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
