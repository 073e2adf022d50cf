/*
 * Holds its target as an Object and casts it per kind; kind 2 expects a HomeActivity, and any
 * other kind throws IllegalStateException when run.
 */
package runnables;

import androidx.viewpager.widget.ViewPager;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import sheet.PageChangeListener;

/**
 * Work posted on views, chosen by kind. Kind 2 ties the bottom sheet's ViewPager to the sheet.
 */
public final class PagerSetupRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PagerSetupRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // Ties the bottom sheet's ViewPager to the sheet: each page selected makes the
                // sheet scroll with that page's scrolling child.
                HomeActivity activity = (HomeActivity) this.target;
                ViewPager viewPager = (ViewPager) activity.findCachedView(R.id.bottomSheetViewPager);
                // Each run adds one more listener, so running it twice makes every page change
                // reach two listeners.
                viewPager.addOnPageChangeListener(new PageChangeListener(viewPager, activity.getBottomSheetPager()));
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
