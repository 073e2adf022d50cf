/*
 * Stand-in for CoordinatorLayout.Behavior under an invented name, with the int constructor the
 * code calls (the int is not used).
 */
package behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BaseBehavior extends CoordinatorLayout.Behavior<View> {
    public BaseBehavior(int unused) {
    }
}
