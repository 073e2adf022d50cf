/*
 * Keeps the home screen's chapter and title in step with the verse pager. On each page selection
 * it stores the one-based chapter in the view model and rewrites the title from the current book's
 * name and that chapter. The scroll callbacks do nothing.
 */
package app.home;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import util.NullChecks;

public final class VerseBookPageListener implements OnPageChangeListener {
    public final HomeActivity activity;

    public VerseBookPageListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        HomeViewModel homeViewModel = activity.viewModel;
        if (homeViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
        }
        // Pager positions start at 0 and chapters start at 1, so position 4 stores chapter 5.
        homeViewModel.currentChapter.setValue(position + 1);
        AppCompatTextView verseBookTextView = (AppCompatTextView) activity.findCachedView(R.id.verseBookTextView);
        String[] strArr = NullChecks.bookNames;
        HomeViewModel homeViewModel2 = activity.viewModel;
        if (homeViewModel2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
        }
        Integer num = homeViewModel2.currentBook.getValue();
        // An unset book falls back to index 0, the first entry of bookNames.
        if (num == null) {
            num = Integer.valueOf(0);
        }
        // With book index 0 and position 4, the title is the first book name followed by 5.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{strArr[num.intValue()], Integer.valueOf(position + 1)}, 2));
        NullChecks.checkNotNullExpressionValue("format(format, *args)", format);
        verseBookTextView.setText(format);
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
