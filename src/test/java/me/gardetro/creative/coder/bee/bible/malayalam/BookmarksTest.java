package me.gardetro.creative.coder.bee.bible.malayalam;

import static me.gardetro.creative.coder.bee.bible.malayalam.Screens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    @Test
    public void listsTheBookmarkedVersesAndGoesToOne() {
        HomeActivity home = startHome().get();
        FrameLayout panel = home.findViewById(R.id.flBookMark);

        drawerItem(home, R.id.bookMarkMenu);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.viewPagerHome).getVisibility());
        until("the empty layout", () -> panel.findViewById(R.id.layout) != null
                && panel.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        drawerItem(home, R.id.chapterMenu);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.viewPagerHome).getVisibility());

        setColumn("bookmarked", 1, 1, 2, 25);
        setColumn("bookmarked", 1, 4, 2, 12);
        drawerItem(home, R.id.bookMarkMenu);
        until("two bookmarks", () -> {
            RecyclerView list = panel.findViewById(R.id.recyclerviewChapter);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = panel.findViewById(R.id.recyclerviewChapter);
        assertEquals(View.GONE, panel.findViewById(R.id.layout).getVisibility());
        assertEquals("പുറപ്പാട് 2:25|മാതൃകാ വാക്യം 2:2:25", rowText(list, 0));
        assertEquals("ആവർത്തനം 2:12|മാതൃകാ വാക്യം 5:2:12", rowText(list, 1));

        // Back closes the panel before it would leave the app.
        home.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(false, home.isFinishing());
        drawerItem(home, R.id.bookMarkMenu);
        until("the list again", () -> panel.findViewById(R.id.recyclerviewChapter) != null
                && ((RecyclerView) panel.findViewById(R.id.recyclerviewChapter)).getAdapter() != null);
        list = panel.findViewById(R.id.recyclerviewChapter);
        tapRow(list, 1);
        assertEquals(View.GONE, panel.getVisibility());
        until("the bookmarked chapter at its verse", () -> "ആവർത്തനം 2".equals(title(home))
                && shownChapter(home) != null
                && ((LinearLayoutManager) shownChapter(home).getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 12);
    }
}
