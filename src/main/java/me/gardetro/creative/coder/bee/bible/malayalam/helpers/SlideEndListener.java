/*
 * Kind 7 casts behavior to FloatingActionButtonBehavior and clears its animator; any other kind
 * treats behavior as a HideTopBarOnScrollBehavior.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end listener of the scroll behaviours' slide animations, by kind: 7 for
 * FloatingActionButtonBehavior, 8 for HideTopBarOnScrollBehavior. Once an animation ends the
 * behaviour forgets its animator, so the next direction change starts cleanly.
 */
public final class SlideEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object behavior;

    public SlideEndListener(int kind, Object behavior) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A behavior whose class doesn't match its kind fails the cast with ClassCastException.
        switch (this.kind) {
            case 7:
                ((FloatingActionButtonBehavior) this.behavior).animator = null;
                return;
            default:
                ((HideTopBarOnScrollBehavior) this.behavior).animator = null;
                return;
        }
    }
}
