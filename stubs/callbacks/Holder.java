/*
 * Stand-in for MotionLayout's TransitionAdapter under an invented name: a transition listener
 * whose callbacks do nothing unless overridden.
 */
package callbacks;

import androidx.constraintlayout.motion.widget.MotionLayout;

public interface Holder extends MotionLayout.TransitionListener {
    @Override
    default void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    default void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    default void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }

    @Override
    default void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
