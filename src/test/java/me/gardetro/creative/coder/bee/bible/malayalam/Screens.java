/*
 * Provides the shared test steps. It starts HomeActivity, advances Robolectric's main looper while
 * RxJava io threads do real work, and locates the current chapter list and the sheet's page lists
 * by their layout position. It taps and reads rows, drives drawer items, and reads and writes the
 * app's database file directly. until is the core of these helpers: startHome and tapRow wait
 * through it, and callers use it wherever results arrive from background threads.
 */
package me.gardetro.creative.coder.bee.bible.malayalam;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app's screens in tests: its database work runs on RxJava's io threads. */
final class Screens {
    private Screens() {
    }

    static SharedPreferences prefs() {
        // Returns the default shared preferences of the test application, which the tests seed and
        // read.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper a frame at a time until the condition holds, waiting for background work meanwhile. */
    static void until(String what, BooleanSupplier condition) {
        // The 10-second limit is wall-clock time, because background work runs on real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass advances the looper clock by 16 ms and runs the main-thread tasks that
            // fall due, roughly one frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tried once more after the deadline passes, so a result that arrives
            // late still counts.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // The short sleep gives io threads real time to post their results before the next
                // frame.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts HomeActivity and waits until its chapter shows verses. */
    static ActivityController<HomeActivity> startHome() {
        // setup takes the activity through create, start and resume and makes it visible.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The count must exceed 1 because row 0 is the chapter header.
        until("the chapter's verses", () -> shownChapter(controller.get()) != null
                && shownChapter(controller.get()).getAdapter().getItemCount() > 1);
        return controller;
    }

    static String title(HomeActivity activity) {
        return ((TextView) activity.findViewById(R.id.verseBookTextView)).getText().toString();
    }

    /** The chapter list of the home pager's current page. */
    static RecyclerView shownChapter(HomeActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPagerHome);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The current page is the child whose left edge equals the pager's scroll offset and
            // which has been laid out. A list with no adapter yet counts as not ready and gives
            // null.
            if (page.getLeft() == pager.getScrollX() && page.getWidth() > 0) {
                RecyclerView list = page.findViewById(R.id.recyclerviewChapter);
                return list.getAdapter() != null ? list : null;
            }
        }
        return null;
    }

    /** The list on a page of a pager (such as the bottom sheet's tabs), or null before it is laid out. */
    static RecyclerView listOnPage(ViewPager pager, int position) {
        // The pager places page n at padding plus n times (width + margin). With width 1080,
        // margin 0 and padding 0, page 2 sits at 2160.
        int left = pager.getPaddingLeft() + position * (pager.getWidth() + pager.getPageMargin());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Decor children such as a tab strip are skipped. A page is either the list itself or
            // a view holding R.id.recycler_view.
            if (page.getLeft() == left && !((ViewPager.LayoutParams) page.getLayoutParams()).isDecor) {
                return page instanceof RecyclerView ? (RecyclerView) page : page.findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /** Taps the row at an adapter position once the list has laid it out. */
    static void tapRow(RecyclerView list, int position) {
        // A holder exists only once the row is laid out, so the tap waits for it.
        until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Sets one column of the bible table's row for a verse in the app's copy of the database. */
    static void setColumn(String column, int value, int book, int chapter, int verse) {
        // The file is opened directly, bypassing Room. The column name is pasted into the SQL,
        // while the values are bound as arguments.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("holybible.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL("UPDATE bible SET " + column + " = ? WHERE Book = ? AND Chapter = ? AND Versecount = ?",
                    new Object[]{value, book, chapter, verse});
        }
    }

    /** Collects what RxJava could deliver to no one, such as a crash in a result's callback, until RxJavaPlugins.reset(). */
    static List<Throwable> rxErrors() {
        List<Throwable> errors = new ArrayList<>();
        // Replaces RxJava's global error handler. The caller must call RxJavaPlugins.reset, as
        // BookmarksTest does in finally.
        RxJavaPlugins.setErrorHandler(errors::add);
        return errors;
    }

    /** Runs a drawer item and its fragment transaction at once, before anything waiting on the main looper. */
    static void drawerItemNow(HomeActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        // Running pending transactions at once shows the new fragment without letting queued
        // main-looper tasks, such as earlier results, run first.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /** Runs a drawer item. */
    static void drawerItem(HomeActivity activity, int id) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(id, 0);
        // idle runs every main-looper task that is due now, but it does not wait for background
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One column of the bible table's row for a verse, read from the app's copy of the database. */
    static int column(String column, int book, int chapter, int verse) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("holybible.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT " + column + " FROM bible WHERE Book = ? AND Chapter = ? AND Versecount = ?",
                     new String[]{String.valueOf(book), String.valueOf(chapter), String.valueOf(verse)})) {
            row.moveToFirst();
            // Returns the first selected column as an int; the verse must exist, or the cursor has
            // no row to read.
            return row.getInt(0);
        }
    }

    /** The text of the row at an adapter position of a list, bound on its own. */
    static String rowText(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound, so any position can be read whether or not it is on
        // screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return texts(holder.itemView);
    }

    private static String texts(View view) {
        // Depth-first traversal: a TextView gives its text, a ViewGroup joins its children's
        // results with "|", and any other view gives "". A header row with two texts reads, for
        // example, "പുറപ്പാട്|2".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(i > 0 ? "|" : "").append(texts(group.getChildAt(i)));
            }
        }
        return text.toString();
    }
}
