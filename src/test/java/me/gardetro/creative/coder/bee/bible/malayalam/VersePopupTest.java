/*
 * Taps verses in the home screen's shown chapter and drives the popup each tap opens. open checks
 * the popup is showing before any item is clicked. background reads the background colour that the
 * verse's BgColorTextView reports. Highlight changes that colour at once, while the stored
 * highlighted value may lag, so the database is checked through until; a second highlight clears
 * both. Bookmark is checked only in the database, and copy is checked by the clipboard text and
 * the toast.
 */
package me.gardetro.creative.coder.bee.bible.malayalam;

import static me.gardetro.creative.coder.bee.bible.malayalam.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;
import me.gardetro.creative.coder.bee.bible.malayalam.adapters.BgColorTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersePopupTest {
    private static PopupWindow open(RecyclerView chapter, int position) {
        tapRow(chapter, position);
        // This is the latest popup shown in the app, so each open gets the one its own tap raised.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static int background(RecyclerView chapter, int position) {
        return ((BgColorTextView) chapter.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.verseTextView)).getBackgroundTextColor();
    }

    @Test
    public void highlightsBookmarksAndCopiesAVerse() {
        HomeActivity home = startHome().get();
        RecyclerView chapter = shownChapter(home);
        int accent = ContextCompat.getColor(home, R.color.colorAccent);

        PopupWindow popup = open(chapter, 2);
        // While its popup is open, the tapped verse is grey and highlight is not selected.
        assertEquals(ContextCompat.getColor(home, R.color.grey), background(chapter, 2));
        assertFalse(popup.getContentView().findViewById(R.id.highlightItem).isSelected());
        popup.getContentView().findViewById(R.id.highlightItem).performClick();
        assertFalse(popup.isShowing());
        assertEquals(accent, background(chapter, 2));
        until("the highlight in the database", () -> column("highlighted", 0, 1, 2) == 1);

        popup = open(chapter, 2);
        // The popup now shows the stored highlight as selected. Clearing it leaves the verse
        // transparent rather than grey.
        assertTrue(popup.getContentView().findViewById(R.id.highlightItem).isSelected());
        popup.getContentView().findViewById(R.id.highlightItem).performClick();
        assertEquals(ContextCompat.getColor(home, R.color.transparent), background(chapter, 2));
        until("the cleared highlight", () -> column("highlighted", 0, 1, 2) == 0);

        open(chapter, 3).getContentView().findViewById(R.id.bookmarkItem).performClick();
        until("the bookmark in the database", () -> column("bookmarked", 0, 1, 3) == 1);

        open(chapter, 4).getContentView().findViewById(R.id.copyItem).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the verse in double quotes, a dash, then book chapter:verse.
        assertEquals("\"മാതൃകാ വാക്യം 1:1:4\" - ഉല്പത്തി 1:4", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }
}
