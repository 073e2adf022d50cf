/*
 * Covers opening the app: the splash delay, restoring and swiping chapters from saved preferences,
 * and what state-saving does when the fragments have no views. The home tests seed preferences
 * first, start HomeActivity through startHome, and restart it after a full destroy to check what
 * was written back.
 */
package me.gardetro.creative.coder.bee.bible.malayalam;

import static me.gardetro.creative.coder.bee.bible.malayalam.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;
import me.gardetro.creative.coder.bee.bible.malayalam.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    @Test
    public void splashOpensHomeAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 900 ms no activity has been started; at 1100 ms HomeActivity has been, so the delay
        // falls between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeOpensTheSavedChapterSwipesAndRestores() {
        // commit writes synchronously, so the activity started next reads book 1 and chapter 2.
        prefs().edit().putInt("last_opened_book", 1).putInt("last_opened_chapter", 2).commit();
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity home = controller.get();
        assertEquals("പുറപ്പാട് 2", title(home));
        ViewPager pager = home.findViewById(R.id.viewPagerHome);
        assertEquals(3, pager.getAdapter().getCount());
        // Chapter 2 is page index 1, since pages count chapters from 0.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView chapter = shownChapter(home);
        // Book 2, chapter 2 of the sample: a header and 30 numbered verses.
        assertEquals(31, chapter.getAdapter().getItemCount());
        // The header row holds the book name and the chapter number as two texts.
        assertEquals("പുറപ്പാട്|2", rowText(chapter, 0));
        assertEquals("1 മാതൃകാ വാക്യം 2:2:1", rowText(chapter, 1));
        assertEquals("6 മാതൃകാ വാക്യം 2:2:6", rowText(chapter, 6));

        // Swiping to index 2 opens chapter 3 and updates the title.
        pager.setCurrentItem(2);
        until("the third chapter", () -> "പുറപ്പാട് 3".equals(title(home))
                && rowText(shownChapter(home), 1).equals("1 മാതൃകാ വാക്യം 2:3:1"));

        // Destroying the activity must persist chapter 3, which the new activity reopens at index
        // 2.
        controller.pause().saveInstanceState(new Bundle()).stop().destroy();
        HomeActivity again = startHome().get();
        assertEquals("പുറപ്പാട് 3", title(again));
        assertEquals(2, ((ViewPager) again.findViewById(R.id.viewPagerHome)).getCurrentItem());
    }

    @Test
    public void aChapterWithoutItsViewKeepsTheSavedVerse() {
        // Verse 7 is stored before start; nothing in this test scrolls, so it must survive
        // unchanged.
        prefs().edit().putInt("last_opened_verse", 7).commit();
        ActivityController<HomeActivity> controller = startHome();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        for (Fragment fragment : fragments.getFragments()) {
            // Detaching every fragment removes their views, so the chapter fragment has no list to
            // read a verse from.
            fragments.beginTransaction().detach(fragment).commitNow();
        }
        // Saving state with no chapter views must leave the stored verse at 7 rather than
        // overwrite it.
        controller.saveInstanceState(new Bundle());
        assertEquals(7, prefs().getInt("last_opened_verse", 0));
    }
}
