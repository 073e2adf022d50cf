/*
 * Handles view clicks for HomeActivity, with the action chosen at construction. Code 0 queries the
 * verse count for the current book and chapter and passes it to HomeActionConsumer action 5, which
 * fills and expands the bottom-sheet pager. Code 3 opens the search fragment in the flBookMark
 * container. Codes 1 and 2 and any other value open the navigation drawer from the start side.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;
import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

import app.bible.ui2.SearchFragment;
import base.BibleDao;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import util.NullChecks;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; all values other than 0 and 3 open the drawer.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeActivity homeActivity = this.activity;
        switch (action) {
            case 0: {
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                AppDatabase appDatabase = homeActivity.database;
                if (appDatabase == null) {
                    NullChecks.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                BibleDao bibleDao = appDatabase.getDao();
                HomeViewModel homeViewModel = homeActivity.viewModel;
                if (homeViewModel == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Missing values fall back to book 0 and chapter 1, so with nothing selected the
                // query asks for book 0, chapter 1; HomeActionConsumer case 1 likewise stores
                // chapters starting at 1.
                Integer book = homeViewModel.currentBook.getValue();
                if (book == null) {
                    book = 0;
                }
                int bookValue = book.intValue();
                HomeViewModel homeViewModel2 = homeActivity.viewModel;
                if (homeViewModel2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer chapter = homeViewModel2.currentChapter.getValue();
                if (chapter == null) {
                    chapter = 1;
                }
                // Runs the query on the IO scheduler and delivers the result on the main thread,
                // where action 5 touches views.
                Maybe chapterQuery = bibleDao.getVerseCount(bookValue, chapter.intValue()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // On success the verse count goes to HomeActionConsumer action 5. ThrowableHandler
                // 6 prints a stack trace, ThrowableHandler 7 logs the message and ActionRunnable 2
                // does nothing.
                Maybe errorHandledQuery = chapterQuery.doOnError(new ThrowableHandler(6));
                Consumer homeActionConsumer = new HomeActionConsumer(homeActivity, 5);
                ThrowableHandler throwableHandler = new ThrowableHandler(7);
                ActionRunnable actionRunnable = new ActionRunnable(2);
                errorHandledQuery.subscribe(homeActionConsumer, throwableHandler, actionRunnable);
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                ((DrawerLayout) homeActivity.findCachedView(R.id.drawer_layout)).openDrawer(GravityCompat.START);
                return;
            }
            case 2: {
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                ((DrawerLayout) homeActivity.findCachedView(R.id.drawer_layout)).openDrawer(GravityCompat.START);
                return;
            }
            case 3: {
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                ((FrameLayout) homeActivity.findCachedView(R.id.flBookMark)).setVisibility(View.VISIBLE);
                ((Button) homeActivity.findCachedView(R.id.scanButton)).setVisibility(View.GONE);
                ((ViewPager) homeActivity.findCachedView(R.id.viewPagerHome)).setVisibility(View.GONE);
                ((AppCompatImageView) homeActivity.findCachedView(R.id.ivSearch)).setVisibility(View.INVISIBLE);
                // The keyboard is hidden before the transaction; commit is asynchronous, so the
                // fragment appears on a later frame.
                homeActivity.hideKeyboard();
                FragmentManager fragmentManager = homeActivity.getSupportFragmentManager();
                NullChecks.checkNotNullExpressionValue("supportFragmentManager", fragmentManager);
                // Replaces any fragment held in flBookMark, such as the bookmark list, with a
                // SearchFragment that the fragment manager builds from its class and the intent
                // extras.
                fragmentManager.beginTransaction().replace(R.id.flBookMark, SearchFragment.class, homeActivity.getIntent().getExtras())
                        .commit();
                // Pins the top bar while searching; the drawer's bookmark item sets isPinned back
                // to false.
                homeActivity.getTopBarBehavior().isPinned = true;
                return;
            }
            default: {
                NullChecks.checkNotNullParameter("this$0", homeActivity);
                ((DrawerLayout) homeActivity.findCachedView(R.id.drawer_layout)).openDrawer(GravityCompat.START);
                return;
            }
        }
    }
}
