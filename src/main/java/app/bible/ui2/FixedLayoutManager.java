package app.bible.ui2;

import android.content.Context;

import androidx.recyclerview.widget.b0_2;

/**
 * The int constructor argument is ignored; only the context reaches super.
 */
public final class FixedLayoutManager extends b0_2 {
    public FixedLayoutManager(Context ctx, int i) {
        super(ctx);
    }

    @Override
    public final int e() {
        return -1;
    }
}
