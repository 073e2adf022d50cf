/*
 * Receives RxJava emissions for HomeActivity, where the action chosen at construction decides both
 * the expected type of the emitted object and the work done. Book, chapter and verse events update
 * the activity's HomeViewModel and reading position, and a font event restyles the options menu
 * and two text views. Verse counts from BibleDao.getVerseCount refill the bottom-sheet pager. Case
 * 1 starts such a query itself and subscribes a new instance with action 6 to receive the result,
 * so those two codes work as a pair. Each branch that reads viewModel, database, prefs,
 * prefsEditor or optionsMenu from the activity throws if that field is still null.
 */
package app.home;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import base.BibleDao;
import events.BookSelectedEvent;
import events.FontChangedEvent;
import events.NumberSelectedEvent;
import events.SelectedEvent;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;
import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;
import util.NullChecks;

public final class HomeActionConsumer implements Consumer {
    /**
     * Fixed per instance, and it must match the type the source emits: accept casts obj without
     * checking, so a mismatch throws ClassCastException.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeActionConsumer(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final void accept(Object obj) {
        int action = this.action;
        HomeActivity homeActivity = this.activity;
        switch (action) {
            case 0: {
                BookSelectedEvent bookSelectedEvent = (BookSelectedEvent) obj;
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                HomeViewModel homeViewModel = homeActivity.viewModel;
                if (homeViewModel == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Cases 0 and 1 clear the view model's loaded flag, while case 2 sets it to true
                // before the same selectBook call.
                homeViewModel.loaded = false;
                homeActivity.selectBook(bookSelectedEvent.book);
                return;
            }
            case 1: {
                NumberSelectedEvent chapterSelectedEvent = (NumberSelectedEvent) obj;
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                HomeViewModel homeViewModel2 = homeActivity.viewModel;
                if (homeViewModel2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                homeViewModel2.loaded = false;
                int position = chapterSelectedEvent.position;
                // Case 2 sets initialized to true after a verse event; a chapter chosen by number
                // clears it.
                homeActivity.initialized = false;
                HomeViewModel homeViewModel3 = homeActivity.viewModel;
                if (homeViewModel3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The event position counts from zero and chapters from one. Selecting position 4
                // stores chapter 5 in the view model and queries chapter 5, while the home pager
                // moves to page 4.
                int chapter = position + 1;
                Integer chapterValue = Integer.valueOf(chapter);
                homeViewModel3.currentChapter.setValue(chapterValue);
                ((ViewPager) homeActivity.findCachedView(R.id.viewPagerHome)).setCurrentItem(position);
                AppDatabase appDatabase = homeActivity.database;
                if (appDatabase == null) {
                    NullChecks.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                BibleDao bibleDao = appDatabase.getDao();
                HomeViewModel homeViewModel4 = homeActivity.viewModel;
                if (homeViewModel4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer book = homeViewModel4.currentBook.getValue();
                // With no book in the view model yet, the query falls back to book 0.
                if (book == null) {
                    book = 0;
                }
                // The verse count is read on the IO scheduler and delivered on the main thread,
                // because the consumer applies it to views.
                Maybe chapterQuery = bibleDao.getVerseCount(book.intValue(), chapter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                Maybe errorHandledQuery = chapterQuery.doOnError(new ThrowableHandler(8));
                Consumer homeActionConsumer = new HomeActionConsumer(homeActivity, 6);
                ThrowableHandler throwableHandler = new ThrowableHandler(9);
                ActionRunnable actionRunnable = new ActionRunnable(3);
                // ThrowableHandler 8 prints the stack trace through doOnError, and
                // ThrowableHandler 9 then logs the message as the error callback. A count goes to
                // action 6, and an empty result reaches ActionRunnable 3, which does nothing.
                errorHandledQuery.subscribe(homeActionConsumer, throwableHandler, actionRunnable);
                SharedPreferences sharedPreferences = homeActivity.prefs;
                if (sharedPreferences == null) {
                    NullChecks.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                NullChecks.checkNotNullExpressionValue("prefs.edit()", edit);
                // The editor is kept in homeActivity.prefsEditor because the lines below read it
                // back from there instead of using the local variable.
                homeActivity.prefsEditor = edit;
                HomeViewModel homeViewModel5 = homeActivity.viewModel;
                if (homeViewModel5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer lastBook = homeViewModel5.currentBook.getValue();
                // The saved book uses the same fallback of 0, and the saved chapter is the
                // one-based value, so position 4 is saved as chapter 5.
                edit.putInt("last_opened_book", (lastBook != null ? lastBook : Integer.valueOf(0)).intValue());
                SharedPreferences.Editor editor = homeActivity.prefsEditor;
                if (editor == null) {
                    NullChecks.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putInt("last_opened_chapter", chapter);
                SharedPreferences.Editor editor2 = homeActivity.prefsEditor;
                if (editor2 != null) {
                    // apply writes both keys in one batch without blocking the main thread.
                    editor2.apply();
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            }
            case 2: {
                // The event's book, chapter and verse are all written to the view model before
                // selectBook is called with the same book.
                SelectedEvent verseSelectedEvent = (SelectedEvent) obj;
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                HomeViewModel homeViewModel6 = homeActivity.viewModel;
                if (homeViewModel6 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer book = verseSelectedEvent.book;
                homeViewModel6.currentBook.setValue(book);
                HomeViewModel homeViewModel7 = homeActivity.viewModel;
                if (homeViewModel7 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer chapter = verseSelectedEvent.chapter;
                homeViewModel7.currentChapter.setValue(chapter);
                HomeViewModel homeViewModel8 = homeActivity.viewModel;
                if (homeViewModel8 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer verse = verseSelectedEvent.verse;
                homeViewModel8.selectedVerse.setValue(verse);
                // Both initialized and loaded become true here, the opposite of what cases 0 and 1
                // do.
                homeActivity.initialized = true;
                HomeViewModel homeViewModel9 = homeActivity.viewModel;
                if (homeViewModel9 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                homeViewModel9.loaded = true;
                homeActivity.selectBook(verseSelectedEvent.book);
                return;
            }
            case 3: {
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                // Ignores obj and only hides the bottom sheet.
                homeActivity.getBottomSheetPager().setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }
            case 4: {
                FontChangedEvent fontChangedEvent = (FontChangedEvent) obj;
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                // optionsMenu must already be created; the loop below reads it again on each pass
                // and throws if it is null.
                Menu menu = homeActivity.optionsMenu;
                if (menu == null) {
                    NullChecks.throwUninitializedPropertyAccessException("menu");
                    throw null;
                }
                int size = menu.size();
                for (int index = 0; index < size; index++) {
                    Menu currentMenu = homeActivity.optionsMenu;
                    if (currentMenu == null) {
                        NullChecks.throwUninitializedPropertyAccessException("menu");
                        throw null;
                    }
                    MenuItem item = currentMenu.getItem(index);
                    Menu subMenu = item.getSubMenu();
                    // The typeface is resolved again for every top-level item; if the lookup gives
                    // null, that item and its submenu keep their old typeface.
                    Typeface typeface = ResourcesCompat.getFont(homeActivity, fontChangedEvent.font);
                    if (typeface != null) {
                        // Sub-items are restyled first, from 0 through size - 1, and the parent
                        // item after them. A submenu of size 3 visits 0, 1 and 2, then stops when
                        // subIndex equals lastIndex.
                        if (subMenu != null && subMenu.size() > 0) {
                            int lastIndex = subMenu.size() - 1;
                            if (lastIndex >= 0) {
                                int subIndex = 0;
                                while (true) {
                                    MenuItem subMenuItem = subMenu.getItem(subIndex);
                                    NullChecks.checkNotNullExpressionValue("subMenuItem", subMenuItem);
                                    HomeActivity.setMenuItemTypeface(subMenuItem, typeface);
                                    if (subIndex == lastIndex) {
                                        break;
                                    } else {
                                        subIndex++;
                                    }
                                }
                            }
                        }
                        HomeActivity.setMenuItemTypeface(item, typeface);
                    }
                }
                // A separate lookup styles the two header text views, and a null typeface leaves
                // them unchanged.
                Typeface textTypeface = ResourcesCompat.getFont(homeActivity, fontChangedEvent.font);
                if (textTypeface != null) {
                    ((AppCompatTextView) homeActivity.findCachedView(R.id.verseBookTextView)).setTypeface(textTypeface);
                    ((AppCompatTextView) homeActivity.findCachedView(R.id.tvToolbar)).setTypeface(textTypeface);
                    return;
                }
                return;
            }
            case 5: {
                // obj is the chapter's verse count. It is stored before a new adapter replaces
                // the current one, so the new adapter is created after the count changes.
                Integer verseCount = (Integer) obj;
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                HomeViewModel homeViewModel10 = homeActivity.viewModel;
                if (homeViewModel10 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                homeViewModel10.verseCount.setValue(verseCount);
                // Only this branch expands the bottom sheet; the action 6 branch leaves the
                // sheet's state as it is.
                homeActivity.getBottomSheetPager().setState(BottomSheetBehavior.STATE_EXPANDED);
                ViewPager viewPager = (ViewPager) homeActivity.findCachedView(R.id.bottomSheetViewPager);
                FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
                NullChecks.checkNotNullExpressionValue("supportFragmentManager", fragmentManager);
                viewPager.setAdapter(new HomePagerAdapter(fragmentManager));
                return;
            }
            // Used for action 6, which receives the chapter query result from case 1. It stores
            // the verse count, installs a new adapter and then opens page 2 of the bottom-sheet
            // pager.
            default: {
                // Same cast as case 5; the default branch also runs for any action above 6 or
                // below 0.
                Integer verseCount = (Integer) obj;
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                HomeViewModel homeViewModel11 = homeActivity.viewModel;
                if (homeViewModel11 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                homeViewModel11.verseCount.setValue(verseCount);
                ViewPager viewPager2 = (ViewPager) homeActivity.findCachedView(R.id.bottomSheetViewPager);
                FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
                NullChecks.checkNotNullExpressionValue("supportFragmentManager", fragmentManager);
                viewPager2.setAdapter(new HomePagerAdapter(fragmentManager));
                ((ViewPager) homeActivity.findCachedView(R.id.bottomSheetViewPager)).setCurrentItem(2);
                return;
            }
        }
    }
}
