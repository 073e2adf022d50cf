/*
 * Runnable that applies a deferred change to a bottom sheet Behavior, chosen by kind. Kind 0
 * starts settling view toward value, kind 1 drives one frame of settling and reposts itself until
 * it is done, and any other kind calls setState(value). All fields are fixed at construction, and
 * target must be the Behavior type its kind casts to.
 */
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.imxie.exvpbs.ViewPagerBottomSheetBehavior;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

import androidx.customview.widget.ViewDragHelper;

import java.util.WeakHashMap;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Behavior target;
    public final View view;
    public final int value;

    public DelayedAction(Behavior target, View view, int value, int i) {
        this.kind = i;
        this.target = target;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        View view = this.view;
        Behavior target = this.target;
        // Each branch casts target, so a Behavior of the wrong type throws ClassCastException when
        // the action runs.
        switch (kind) {
            case 0:
                ViewPagerBottomSheetBehavior viewPagerBottomSheetBehavior = (ViewPagerBottomSheetBehavior) target;
                viewPagerBottomSheetBehavior.startSettlingAnimation(view, value);
                return;
            case 1:
                ViewPagerBottomSheetBehavior viewPagerBottomSheetBehavior2 = (ViewPagerBottomSheetBehavior) target;
                ViewDragHelper dragHelper = viewPagerBottomSheetBehavior2.viewDragHelper;
                // Reposts itself for the next animation frame while settling continues. Once it
                // stops, or if viewDragHelper is null, setStateInternal receives value.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // View.postOnAnimation is what ViewCompat.postOnAnimation calls on API 16+.
                    view.postOnAnimation(this);
                    return;
                } else {
                    viewPagerBottomSheetBehavior2.setStateInternal(value);
                    return;
                }
            // Other kinds use the standard BottomSheetBehavior API instead of the ViewPager
            // variant.
            default:
                ((BottomSheetBehavior) target).setState(value);
                return;
        }
    }
}
