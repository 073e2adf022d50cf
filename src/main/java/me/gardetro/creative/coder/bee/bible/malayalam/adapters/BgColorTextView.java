/*
 * Draws a filled rectangle behind each laid-out line of text before the text itself, so only the
 * text's extent per line is tinted rather than the whole view. The fill color can be changed at
 * runtime and the view redraws.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import util.NullChecks;

import java.util.LinkedHashMap;

public final class BgColorTextView extends AppCompatTextView {
    public int backgroundTextColor = -1334267;

    public static void getBackgroundTextColor$annotations() {
    }

    public BgColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        NullChecks.requireParameterNotNull("context", context);
        new LinkedHashMap();
    }

    @Override
    public final void draw(Canvas canvas) {
        NullChecks.requireParameterNotNull("canvas", canvas);
        Layout layout = getLayout();
        // The layout is null until the text has been laid out; then only the normal drawing
        // happens.
        if (layout == null) {
            super.draw(canvas);
        } else {

            int linesCount = layout.getLineCount();
            Rect rect = new Rect();
            Paint paint = new Paint();
            paint.setColor(backgroundTextColor);
            // Fill behind each line; the extra line spacing is left out except on the last line.
            for (int i = 0; i < linesCount; ) {
                rect.top = layout.getLineTop(i);
                rect.left = (int) (layout.getLineLeft(i));
                rect.right = (int) (layout.getLineRight(i));
                // The index is advanced before the gap check, so i equal to linesCount marks the
                // line just measured as the last one.
                ++i;
                int gap = (i == linesCount) ? 0 : (int) (layout.getSpacingAdd());
                rect.bottom = layout.getLineBottom(i - 1) - gap;
                canvas.drawRect(rect, paint);
            }

            // Drawn after the rectangles so the text lies on top of them.
            super.draw(canvas);
        }
    }

    public final int getBackgroundTextColor() {
        return backgroundTextColor;
    }

    public final void setBackgroundTextColor(int backgroundTextColor) {
        this.backgroundTextColor = backgroundTextColor;
        // Forces a redraw so the new color shows at once.
        invalidate();
    }
}
