package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import me.gardetro.creative.coder.bee.bible.malayalam.helpers.FloatingActionButtonBehavior;
import me.gardetro.creative.coder.bee.bible.malayalam.helpers.HideTopBarOnScrollBehavior;

/**
 * The end listener of the scroll behaviours' slide animations, by kind: 7 for
 * FloatingActionButtonBehavior, 8 for HideTopBarOnScrollBehavior. Once an animation ends the
 * behaviour forgets its animator, so the next direction change starts cleanly.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object behavior;

    public d_2(int kind, Object behavior) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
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
