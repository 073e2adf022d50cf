/*
 * Keeps a ViewPagerBottomSheetBehavior's scrolling child in step with a ViewPager. Each page
 * selection schedules a refresh, while scroll and scroll-state callbacks do nothing.
 */
package sheet;

import androidx.viewpager.widget.ViewPager;

import com.imxie.exvpbs.ViewPagerBottomSheetBehavior;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class PageChangeListener implements OnPageChangeListener {
    public final ViewPager viewPager;
    public final ViewPagerBottomSheetBehavior behavior;

    public PageChangeListener(ViewPager viewPager, ViewPagerBottomSheetBehavior behavior) {
        this.viewPager = viewPager;
        this.behavior = behavior;
    }

    @Override
    public final void onPageScrollStateChanged(int i2) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int position) {
        ScrollInvalidator scrollInvalidator = new ScrollInvalidator(this.behavior);
        // The refresh is wrapped in FunctionRunnable and posted, so it runs on the pager's thread
        // after this callback returns, not inside it.
        FunctionRunnable runnable = new FunctionRunnable(18, scrollInvalidator);
        viewPager.post(runnable);
    }
}
