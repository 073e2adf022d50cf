/*
 * Checks how the top bar and scan button react to vertical drags on the chapter list: forward
 * hides them, backward restores them, and pinning keeps the bar in place. Drags are simulated
 * through nested-scroll dispatch only.
 */
package me.gardetro.creative.coder.bee.bible.malayalam;

import static me.gardetro.creative.coder.bee.bible.malayalam.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollBehaviourTest {
    /** Scrolls the list by dy as a touch drag does: the scroll first goes up to its parents. */
    private static void drag(RecyclerView list, int dy) {
        // The drag only offers the scroll to the list's parents before consuming, so whatever
        // reacts to parent nested scrolls sees it; the list itself does not scroll.
        list.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
        list.dispatchNestedPreScroll(0, dy, new int[2], null, ViewCompat.TYPE_TOUCH);
        list.stopNestedScroll(ViewCompat.TYPE_TOUCH);
        // The 500 ms wait lets the slide animations finish before the translations are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void topBarAndScanButtonSlideAwayOnForwardScrollsUnlessPinned() {
        HomeActivity home = startHome().get();
        View bar = home.findViewById(R.id.toolBarHome);
        View scan = home.findViewById(R.id.scanButton);
        RecyclerView chapter = shownChapter(home);
        // The margin is 16 dp rounded to pixels; at density 2 it is 32.
        float margin = Math.round(16 * home.getResources().getDisplayMetrics().density);

        drag(chapter, 40);
        // The bar moves up by its full height, and the button moves down by its height plus the
        // margin.
        assertEquals(-bar.getHeight(), bar.getTranslationY(), 0);
        assertEquals(scan.getHeight() + margin, scan.getTranslationY(), 0);
        // A second forward drag leaves the bar at the same offset instead of moving it further.
        drag(chapter, 40);
        assertEquals(-bar.getHeight(), bar.getTranslationY(), 0);

        drag(chapter, -40);
        assertEquals(0, bar.getTranslationY(), 0);
        assertEquals(0, scan.getTranslationY(), 0);

        // The search button pins the bar, so a forward drag no longer moves it.
        home.findViewById(R.id.ivSearch).performClick();
        drag(chapter, 40);
        assertEquals(0, bar.getTranslationY(), 0);
    }
}
