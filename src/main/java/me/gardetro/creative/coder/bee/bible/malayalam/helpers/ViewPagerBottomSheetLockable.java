/*
 * Extends the library's ViewPagerBottomSheetBehavior and routes touch interception through a flag:
 * when the flag is false interception is refused, otherwise the library decides.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.imxie.exvpbs.ViewPagerBottomSheetBehavior;

import util.NullChecks;

public final class ViewPagerBottomSheetLockable<V extends View> extends ViewPagerBottomSheetBehavior<V> {
    /**
     * Fixed at true, so onInterceptTouchEvent always defers to the superclass; the false branch is never
     * taken.
     */
    public final boolean touchEnabled = true;

    public ViewPagerBottomSheetLockable(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.requireParameterNotNull("context", context);
        NullChecks.requireParameterNotNull("attrs", attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        NullChecks.requireParameterNotNull("parent", parent);
        NullChecks.requireParameterNotNull("event", event);
        // The child is passed through without a null check; only parent and event are checked.
        return !this.touchEnabled ? false : super.onInterceptTouchEvent(parent, child, event);
    }
}
