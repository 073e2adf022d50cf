/*
 * Takes a page value for the book at bookIndex and rebuilds the home screen around it. It reads
 * and writes the activity's HomeViewModel. The chapter is reset to 1 unless activity.initialized
 * is set. The page value is stored as currentPage and then passed to VersePagerAdapter as its page
 * count, and the chapter chooses the home pager item. The bottom sheet pager gets a new
 * HomePagerAdapter, the book and chapter are saved to SharedPreferences, and when the flag was set
 * the selected verse is published once and the flag is cleared.
 */
package app.home;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

import app.bible.ui.VersePagerAdapter;
import events.ChapterSelectedEvent;
import events.EventBus;
import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;
import io.reactivex.functions.Consumer;
import util.NullChecks;

/**
 * Opens a book: updates the title, rebuilds the home and bottom sheet pagers
 * and stores the last opened book and chapter.
 */
public final class HomeInitObserver implements Consumer {
    public final HomeActivity activity;
    public final int bookIndex;

    public HomeInitObserver(HomeActivity activity, int bookIndex) {
        this.activity = activity;
        this.bookIndex = bookIndex;
    }

    @Override
    public final void accept(Object value) {
        // The emitted value must be an Integer; any other type fails the cast with
        // ClassCastException.
        Integer page = (Integer) value;
        HomeActivity activity = this.activity;
        Integer one = 1;
        // With the flag clear, a newly opened book starts at chapter 1. With it set, the chapter
        // already in the view model is kept.
        if (!activity.initialized) {
            HomeViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                NullChecks.throwUninitializedPropertyAccessException("viewModel");
            }
            viewModel.currentChapter.setValue(one);
        }
        TextView verseBookTextView = (AppCompatTextView) activity.findCachedView(R.id.verseBookTextView);
        Object[] args = new Object[2];
        String[] bookNames = NullChecks.bookNames;
        int bookIndex = this.bookIndex;
        // bookIndex indexes NullChecks.bookNames directly, so it must lie within that array.
        args[0] = bookNames[bookIndex];
        HomeViewModel titleViewModel = activity.viewModel;
        if (titleViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
        }
        Integer chapter = titleViewModel.currentChapter.getValue();
        // A chapter that was never set falls back to 1, so the title reads the book name then 1.
        // Chapter 3 gives the book name then 3.
        args[1] = chapter == null ? one : chapter;
        String title = String.format("%s %s", Arrays.copyOf(args, 2));
        NullChecks.checkNotNullExpressionValue("format(format, *args)", title);
        verseBookTextView.setText(title);
        HomeViewModel pageViewModel = activity.viewModel;
        if (pageViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
        }
        pageViewModel.currentPage.setValue(page);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        NullChecks.checkNotNullExpressionValue("supportFragmentManager", fragmentManager);
        HomeViewModel adapterViewModel = activity.viewModel;
        if (adapterViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
        }
        Number currentPage = adapterViewModel.currentPage.getValue();
        // The page value stored just above is read back here; a null value would give a count of
        // 0.
        int pageCount = (currentPage == null ? Integer.valueOf(0) : currentPage).intValue();
        // A new adapter replaces the previous one on each call, so the home pager is rebuilt from
        // the new count.
        activity.pagerAdapter = new VersePagerAdapter(fragmentManager, pageCount);
        ViewPager homePager = (ViewPager) activity.findCachedView(R.id.viewPagerHome);
        VersePagerAdapter pagerAdapter = activity.pagerAdapter;
        if (pagerAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("pagerAdapter");
        }
        homePager.setAdapter(pagerAdapter);
        ViewPager currentHomePager = (ViewPager) activity.findCachedView(R.id.viewPagerHome);
        HomeViewModel itemViewModel = activity.viewModel;
        if (itemViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
        }
        Integer currentChapter = itemViewModel.currentChapter.getValue();
        // pager items are zero based, chapters start at 1
        currentHomePager.setCurrentItem((currentChapter == null ? one : currentChapter).intValue() - 1);
        ViewPager bottomSheetPager = (ViewPager) activity.findCachedView(R.id.bottomSheetViewPager);
        FragmentManager sheetFragmentManager = activity.getSupportFragmentManager();
        NullChecks.checkNotNullExpressionValue("supportFragmentManager", sheetFragmentManager);
        // The sheet gets a new adapter and is then moved to position 1, which is the
        // ChapterListFragment tab.
        bottomSheetPager.setAdapter(new HomePagerAdapter(sheetFragmentManager));
        ((ViewPager) activity.findCachedView(R.id.bottomSheetViewPager)).setCurrentItem(1);
        SharedPreferences prefs = activity.prefs;
        if (prefs == null) {
            NullChecks.throwUninitializedPropertyAccessException("prefs");
        }
        SharedPreferences.Editor editor = prefs.edit();
        NullChecks.checkNotNullExpressionValue("prefs.edit()", editor);
        // The editor is kept on the activity and reused for both puts and the apply call below.
        activity.prefsEditor = editor;
        editor.putInt("last_opened_book", bookIndex);
        SharedPreferences.Editor chapterEditor = activity.prefsEditor;
        if (chapterEditor == null) {
            NullChecks.throwUninitializedPropertyAccessException("editor");
        }
        HomeViewModel chapterViewModel = activity.viewModel;
        if (chapterViewModel == null) {
            NullChecks.throwUninitializedPropertyAccessException("viewModel");
        }
        Number openedChapter = chapterViewModel.currentChapter.getValue();
        chapterEditor.putInt("last_opened_chapter", (openedChapter == null ? one : openedChapter).intValue());
        SharedPreferences.Editor applyEditor = activity.prefsEditor;
        if (applyEditor == null) {
            NullChecks.throwUninitializedPropertyAccessException("editor");
        }
        // apply saves both keys in one batch without waiting for the disk write.
        applyEditor.apply();
        // Only a call made while the flag is set publishes the selected verse, or 1 if none is
        // set. Clearing the flag makes later calls reset the chapter to 1.
        if (activity.initialized) {
            HomeViewModel verseViewModel = activity.viewModel;
            if (verseViewModel == null) {
                NullChecks.throwUninitializedPropertyAccessException("viewModel");
            }
            Integer verse = verseViewModel.selectedVerse.getValue();
            int verseNumber = (verse != null ? verse : one).intValue();
            EventBus.publish(new ChapterSelectedEvent(verseNumber));
            activity.initialized = false;
        }
    }

}
