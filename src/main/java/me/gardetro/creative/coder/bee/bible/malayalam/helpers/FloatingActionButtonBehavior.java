/*
 * Slides its child, a floating button, down out of view while content scrolls forward and back
 * into place when it scrolls back. Layout records the child's height, nested pre-scroll picks a
 * direction from dy, and the state field makes each direction start one animation only. The
 * current animator is kept so a change of direction can cancel it before the opposite slide
 * starts.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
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
public final class FloatingActionButtonBehavior<V extends View> extends Behavior<View> {
    public int childHeight;
    public int visibilityState;
    public ViewPropertyAnimator animator;

    public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        visibilityState = 2;
        NullChecks.requireParameterNotNull("context", context);
        NullChecks.requireParameterNotNull("attrs", attrs);
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        NullChecks.requireParameterNotNull("parent", parent);
        // The height is refreshed on each layout; returning false leaves the child's placement to
        // the CoordinatorLayout.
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

    // Slides the button out below its own height plus a 16dp margin on forward scroll, back in on reverse scroll.
    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  View child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        NullChecks.requireParameterNotNull("coordinatorLayout", coordinatorLayout);
        NullChecks.requireParameterNotNull("target", target);
        NullChecks.requireParameterNotNull("consumed", consumed);
        // The consumed array is never written, so the content still scrolls by the full dy while
        // the button moves.
        if (this.visibilityState != 1 && dy > 0) {
            // A running show animation is cancelled so two animators do not fight over
            // translationY.
            if (this.animator != null) {
                ViewPropertyAnimator running = this.animator;
                running.cancel();
                child.clearAnimation();
            }

            // Marking hidden before the slide starts makes further forward scroll events during
            // the animation do nothing.
            this.visibilityState = 1;

            int height = childHeight;
            DisplayMetrics displayMetrics = child.getResources().getDisplayMetrics();
            NullChecks.requireExpressionNotNull("child.resources.displayMetrics", displayMetrics);
            float margin = displayMetrics.density * 16.0f;
            // The margin is rounded half away from zero; for density 1.33 it is 21.28,
            // floor(21.78) gives 21, so a 168 px button slides down by 189 px.
            int offset = height + (int) (float) (margin < 0.0f ? Math.ceil(margin - 0.5f) : Math.floor(margin + 0.5f));
            TimeInterpolator hideInterpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
            NullChecks.requireExpressionNotNull("FAST_OUT_LINEAR_IN_INTERPOLATOR", hideInterpolator);
            animateTranslationY(child, offset, 175L, hideInterpolator);
        } else if (this.visibilityState != 2 && dy < 0) {
            if (this.animator != null) {
                ViewPropertyAnimator running = this.animator;
                running.cancel();
                child.clearAnimation();
            }
            this.visibilityState = 2;
            TimeInterpolator showInterpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
            NullChecks.requireExpressionNotNull("LINEAR_OUT_SLOW_IN_INTERPOLATOR", showInterpolator);
            // Translation 0 returns the button to its laid-out position over 225 ms.
            animateTranslationY(child, 0, 225L, showInterpolator);
        }
    }

    /**
     * The translation is absolute from the layout position, not added to the current offset; the
     * returned animator is stored so the next direction change can cancel it.
     */
    public final void animateTranslationY(View child, int translationY, long duration, TimeInterpolator interpolator) {
        animator = child.animate()
                .translationY((float) translationY)
                .setInterpolator(interpolator)
                .setDuration(duration)
                .setListener(new SlideEndListener(7, this));
    }

}
