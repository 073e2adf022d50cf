/*
 * Slides its child, a top bar, up out of view while content scrolls forward and back down when it
 * scrolls back, unless pinning blocks the hide. Layout records the child's height, nested
 * pre-scroll reads direction from dy, and showTopBar serves both the pinned and unpinned paths.
 * The stored animator lets each new slide cancel the one still running.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

import android.animation.TimeInterpolator;

import util.NullChecks;

/**
 * visibilityState 2 means shown (translation 0) and 1 means hidden; scroll direction is read from
 * dy.
 */
public final class HideTopBarOnScrollBehavior<V extends View> extends Behavior<View> {
    public int childHeight;

    public int visibilityState = 2;
    public ViewPropertyAnimator animator;
    /**
     * Read on every pre-scroll; false by default, so hiding is allowed until it is set.
     */
    public boolean isPinned;

    public HideTopBarOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        NullChecks.requireParameterNotNull("context", context);
        NullChecks.requireParameterNotNull("attrs", attrs);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        NullChecks.requireParameterNotNull("parent", parent);
        // Refreshed at each layout so the hide offset follows the bar's current measured height.
        childHeight = child.getMeasuredHeight();
        return false;
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       View child,
                                       View directTargetChild, View target, int axes, int type) {
        NullChecks.requireParameterNotNull("coordinatorLayout", coordinatorLayout);
        NullChecks.requireParameterNotNull("directTargetChild", directTargetChild);
        NullChecks.requireParameterNotNull("target", target);
        // Accepts only vertical scrolls; a combined axes value is refused.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    // While pinned the bar can only be shown again, never hidden.
    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  View child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        NullChecks.requireParameterNotNull("coordinatorLayout", coordinatorLayout);
        NullChecks.requireParameterNotNull("target", target);
        NullChecks.requireParameterNotNull("consumed", consumed);
        // The consumed array is never written, so content scrolls by the full dy in every case.
        if (!this.isPinned) {
            if (this.visibilityState != 1 && dy > 0) {
                if (this.animator != null) {
                    ViewPropertyAnimator running = this.animator;
                    running.cancel();
                    child.clearAnimation();
                }

                this.visibilityState = 1;

                // Moves the bar up by exactly its measured height with no extra margin; a 144 px
                // bar goes to translationY -144.
                int offset = -childHeight;
                TimeInterpolator hideInterpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
                NullChecks.requireExpressionNotNull("FAST_OUT_LINEAR_IN_INTERPOLATOR", hideInterpolator);
                animateTranslationY(child, offset, 175L, hideInterpolator);
                // Returning here skips the show checks for the same event.
                return;
            }

            // Already shown, so repeated reverse scrolls start no new animation.
            if (this.visibilityState == 2) {
                return;
            }
            // Only a backward scroll shows the bar; a dy of 0 leaves it as is.
            if (dy < 0) {
                showTopBar(child);
            }
        } else {
            // The pinned path keeps only the show logic, so a hidden bar can still come back.
            if (this.visibilityState == 2) {
                return;
            }
            if (dy < 0) {
                showTopBar(child);
            }
        }
    }

    /**
     * Cancels any running hide, marks the bar shown before animating so later events are ignored,
     * and slides it to 0 over 225 ms.
     */
    public final void showTopBar(View child) {
        if (this.animator != null) {
            ViewPropertyAnimator running = this.animator;
            running.cancel();
            child.clearAnimation();
        }
        this.visibilityState = 2;
        TimeInterpolator showInterpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
        NullChecks.requireExpressionNotNull("LINEAR_OUT_SLOW_IN_INTERPOLATOR", showInterpolator);
        animateTranslationY(child, 0, 225L, showInterpolator);
    }

    /**
     * Absolute translation from the layout position; the stored animator is what showTopBar and
     * the hide branch cancel.
     */
    public final void animateTranslationY(View child, int translationY, long duration, TimeInterpolator interpolator) {
        animator = child.animate()
                .translationY((float) translationY)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new SlideEndListener(8, this));
    }

}
