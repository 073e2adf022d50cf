/*
 * Walks the bottom-sheet navigator from the scan button through its three tabs: book, chapter and
 * verse. Each tap changes both the home pager and the sheet's current tab. Pages lay out
 * asynchronously, so each list is fetched with listOnPage inside until before it is used. Row
 * positions account for headings: testament headings in the book list and a header row in each
 * chapter list.
 */
package me.gardetro.creative.coder.bee.bible.malayalam;

import static me.gardetro.creative.coder.bee.bible.malayalam.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {
    @Test
    public void picksABookAChapterAndAVerse() {
        HomeActivity home = startHome().get();
        ViewPager sheet = home.findViewById(R.id.bottomSheetViewPager);
        // The sheet starts hidden and only the scan button expands it.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, home.getBottomSheetPager().getState());

        home.findViewById(R.id.scanButton).performClick();
        until("the open sheet", () -> home.getBottomSheetPager().getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(3, sheet.getAdapter().getCount());
        assertEquals("പുസ്തകം", sheet.getAdapter().getPageTitle(0));
        assertEquals("അദ്ധ്യായം", sheet.getAdapter().getPageTitle(1));
        assertEquals("വാക്യം", sheet.getAdapter().getPageTitle(2));
        // The tab titles are drawn in the chosen font (chilanka until another is chosen).
        TextView tabTitle = (TextView) ((ViewGroup) sheet.getChildAt(0)).getChildAt(0);
        // The chilanka font is used because no font has been saved in this test.
        assertSame(ResourcesCompat.getFont(home, R.font.chilanka), tabTitle.getTypeface());

        // Books: the old testament heading at 0, so row 5 is the fifth book.
        sheet.setCurrentItem(0, false);
        // listOnPage returns null until the page has been laid out.
        until("the book list", () -> listOnPage(sheet, 0) != null);
        RecyclerView books = listOnPage(sheet, 0);
        // The count is 68: one old-testament heading, 39 books at rows 1–39, the new-testament
        // heading at row 40, then 27 books at rows 41–67.
        assertEquals(68, books.getAdapter().getItemCount());
        assertEquals("പഴയ നിയമം", rowText(books, 0));
        assertEquals("പുതിയ നിയമം", rowText(books, 40));
        assertEquals("മത്തായി", rowText(books, 41));
        // Row 5 is the fifth book, whose title opens at chapter 1.
        tapRow(books, 5);
        until("the fifth book", () -> "ആവർത്തനം 1".equals(title(home)));
        // The home pager holds one page per chapter, three for this book.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPagerHome)).getAdapter().getCount());

        // Chapters: the sheet shows them after a book; row 1 is chapter 2, which has 30 verses.
        until("the chapter list", () -> sheet.getCurrentItem() == 1 && listOnPage(sheet, 1) != null);
        RecyclerView chapters = listOnPage(sheet, 1);
        // The chapter list shows the same three chapters, so row 1 is chapter 2.
        assertEquals(3, chapters.getAdapter().getItemCount());
        tapRow(chapters, 1);
        // After a chapter is chosen the sheet moves to the verse tab, with one row per verse: 30.
        until("the verse tab", () -> sheet.getCurrentItem() == 2 && listOnPage(sheet, 2) != null
                && listOnPage(sheet, 2).getAdapter().getItemCount() == 30);
        // Home pager index 1 is chapter 2, because pages count from 0.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPagerHome)).getCurrentItem());
        // Row 0 of a chapter list is its header, so row 1 holds verse 1.
        until("chapter 2's verses", () -> rowText(shownChapter(home), 1).equals("1 മാതൃകാ വാക്യം 5:2:1"));

        // Verses: picking verse 20 scrolls it to the top and hides the sheet.
        RecyclerView verses = listOnPage(sheet, 2);
        // Verse rows show only the number, so row 19 is verse 20.
        assertEquals("20", rowText(verses, 19));
        tapRow(verses, 19);
        until("the hidden sheet", () -> home.getBottomSheetPager().getState() == BottomSheetBehavior.STATE_HIDDEN);
        RecyclerView chapter = shownChapter(home);
        // Chapter position 20 is verse 20, one past its row index in the verse tab because of the
        // header.
        until("verse 20 at the top", () -> ((LinearLayoutManager) chapter.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 20);
    }
}
