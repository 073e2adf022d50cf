/*
 * Drives the bookmark panel through the drawer on a Robolectric HomeActivity, using the Screens
 * helpers. Bookmarks are written straight into the app's database file with setColumn, and the
 * panel's lists load in the background, so each check waits with until. The first test checks
 * several things in turn: the empty state, the rows, a view rebuilt for the same fragment, the
 * back key, and jumping to a verse. The second test replaces the panel while its first load is
 * still running, and checks that RxJava is left with no undeliverable errors.
 */
package me.gardetro.creative.coder.bee.bible.malayalam;

import static me.gardetro.creative.coder.bee.bible.malayalam.Screens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.ui2.BookmarkFragment;

import events.EventBus;
import events.TextSizeChangedEvent;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    @Test
    public void listsTheBookmarkedVersesAndGoesToOne() {
        // startHome returns only once a chapter shows verses, so the drawer and panels exist from
        // here on.
        HomeActivity home = startHome().get();
        FrameLayout panel = home.findViewById(R.id.flBookMark);

        // Opening the bookmark item shows the flBookMark panel in place of the chapter pager.
        drawerItem(home, R.id.bookMarkMenu);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.viewPagerHome).getVisibility());
        // With no bookmarked rows the panel shows its layout view; the list loads asynchronously,
        // so the check waits.
        until("the empty layout", () -> panel.findViewById(R.id.layout) != null
                && panel.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        drawerItem(home, R.id.chapterMenu);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewPagerHome).getVisibility());

        // Book 1, chapter 2, verse 25 and book 4, chapter 2, verse 12 are marked before the panel
        // is opened again, so the new load sees both.
        setColumn("bookmarked", 1, 1, 2, 25);
        setColumn("bookmarked", 1, 4, 2, 12);
        drawerItem(home, R.id.bookMarkMenu);
        // The count must reach exactly 2; a stale or partial load would give another count.
        until("two bookmarks", () -> {
            RecyclerView list = panel.findViewById(R.id.recyclerviewChapter);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = panel.findViewById(R.id.recyclerviewChapter);
        assertEquals(View.GONE, panel.findViewById(R.id.layout).getVisibility());
        // rowText joins a row's text views with "|". Book 1 appears as its name plus "2:25", and
        // the sample verse text as "2:2:25".
        assertEquals("പുറപ്പാട് 2:25|മാതൃകാ വാക്യം 2:2:25", rowText(list, 0));
        assertEquals("ആവർത്തനം 2:12|മാതൃകാ വാക്യം 5:2:12", rowText(list, 1));

        // A view made again for the same fragment still follows size changes.
        FragmentManager fragments = home.getSupportFragmentManager();
        BookmarkFragment bookmarks = (BookmarkFragment) fragments.findFragmentById(R.id.flBookMark);
        // Detaching and then attaching destroys the fragment's view and builds a new one, while
        // the fragment object stays the same.
        fragments.beginTransaction().detach(bookmarks).commitNow();
        fragments.beginTransaction().attach(bookmarks).commitNow();
        until("the list in the new view", () -> bookmarks.bookmarkListAdapter != null
                && ((RecyclerView) panel.findViewById(R.id.recyclerviewChapter)).getAdapter() == bookmarks.bookmarkListAdapter);
        // The publish is synchronous here, because the very next line reads the adapter's
        // textSize.
        EventBus.publish(new TextSizeChangedEvent(30));
        assertEquals(30f, bookmarks.bookmarkListAdapter.textSize, 0);

        // Back closes the panel before it would leave the app.
        home.onBackPressed();
        // The back press called just above closes the panel rather than finishing the activity.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(false, home.isFinishing());
        drawerItem(home, R.id.bookMarkMenu);
        until("the list again", () -> panel.findViewById(R.id.recyclerviewChapter) != null
                && ((RecyclerView) panel.findViewById(R.id.recyclerviewChapter)).getAdapter() != null);
        list = panel.findViewById(R.id.recyclerviewChapter);
        // Row 1 is the book-4 bookmark, since the rows keep the order shown earlier.
        tapRow(list, 1);
        assertEquals(View.GONE, panel.getVisibility());
        // The chapter list has a header at position 0, so verse 12 sits at position 12 when it is
        // scrolled to the top.
        until("the bookmarked chapter at its verse", () -> "ആവർത്തനം 2".equals(title(home))
                && shownChapter(home) != null
                && ((LinearLayoutManager) shownChapter(home).getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 12);
    }

    @Test
    public void aListReplacedWhileLoadingGetsNoResult() {
        // The error handler stays installed until the reset in finally, so later tests keep
        // RxJava's default handling.
        List<Throwable> errors = rxErrors();
        try {
            HomeActivity home = startHome().get();
            // Both drawer actions run at once, so the first list is replaced before its background
            // load can finish.
            drawerItemNow(home, R.id.bookMarkMenu);
            drawerItemNow(home, R.id.bookMarkMenu);
            // The 300 ms floor gives the first load time to complete and try to deliver into the
            // replaced list.
            long end = System.currentTimeMillis() + 300;
            until("the second list's empty layout", () -> System.currentTimeMillis() > end
                    && home.findViewById(R.id.flBookMark).findViewById(R.id.layout).getVisibility() == View.VISIBLE);
            // Anything the first load could not deliver would land in errors.
            assertEquals(List.of(), errors);
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
