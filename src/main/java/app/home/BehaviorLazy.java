/*
 * Looks up a CoordinatorLayout behavior on the home activity when called as a zero-argument
 * function, so callers can wait to do the lookup until the views exist. The index chosen at
 * construction picks the target. An index of 0 returns the bottom sheet's
 * ViewPagerBottomSheetLockable, and any other value returns the toolbar's
 * HideTopBarOnScrollBehavior. Both branches run the same two checks and throw
 * IllegalArgumentException instead of returning null.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;
import me.gardetro.creative.coder.bee.bible.malayalam.helpers.HideTopBarOnScrollBehavior;
import me.gardetro.creative.coder.bee.bible.malayalam.helpers.ViewPagerBottomSheetLockable;
import util.NullChecks;

public final class BehaviorLazy extends Lambda implements Function0 {
    public final int index;
    public final HomeActivity activity;

    public BehaviorLazy(HomeActivity activity, int index) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // The cast requires the bottom_sheet view to be a CoordinatorLayout, and its own
                // layout params must still come from a parent CoordinatorLayout.
                CoordinatorLayout view = (CoordinatorLayout) activity.findCachedView(R.id.bottom_sheet);
                NullChecks.checkNotNullParameter("view", (View) view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                Behavior result = null;
                // Only CoordinatorLayout.LayoutParams carry a behavior, so any other params type
                // is rejected just below.
                LayoutParams clLayoutParams = layoutParams instanceof LayoutParams ? (LayoutParams) layoutParams : null;
                if (clLayoutParams == null) {
                    throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
                }

                Behavior behavior = clLayoutParams.getBehavior();
                // A behavior of any other class, or no behavior, leaves result null and leads to
                // the second exception.
                if (behavior instanceof ViewPagerBottomSheetLockable) {
                    result = (ViewPagerBottomSheetLockable) behavior;
                }

                if (result == null) {
                    throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetLockable");
                }

                return result;
            }
            // Every index other than 0 lands here, so 1, 2 or -1 all return the toolbar behavior.
            default: {
                Toolbar toolbar = (Toolbar) activity.findCachedView(R.id.toolBarHome);
                NullChecks.checkNotNullParameter("view", (View) toolbar);
                ViewGroup.LayoutParams toolbarLayoutParams = toolbar.getLayoutParams();
                Behavior behavior = null;
                LayoutParams toolbarCLLayoutParams = toolbarLayoutParams instanceof LayoutParams ? (LayoutParams) toolbarLayoutParams : null;
                if (toolbarCLLayoutParams == null) {
                    throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
                }

                Behavior toolbarBehavior = toolbarCLLayoutParams.getBehavior();
                if (toolbarBehavior instanceof HideTopBarOnScrollBehavior) {
                    behavior = (HideTopBarOnScrollBehavior) toolbarBehavior;
                }

                if (behavior == null) {
                    throw new IllegalArgumentException("The view is not associated with HideTopBarOnScrollBehavior");
                }

                return behavior;
            }
        }
    }
}
