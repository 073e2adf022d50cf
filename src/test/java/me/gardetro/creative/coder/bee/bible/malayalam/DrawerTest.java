/*
 * Exercises the drawer's theme and font items on a Robolectric HomeActivity. The theme test
 * toggles the item twice and waits for the controller to hold a recreated activity. It reads the
 * resolved primaryTextColor, the saved_theme preference and the menu title each time. The font
 * test clicks each option in the FontSettingsSheet and checks the typeface on the title, the
 * toolbar, the drawer menu and the verse rows, then sets the size. It checks that cancelling the
 * sheet saves both choices and that a fresh activity restores them. It also checks that a
 * destroyed activity ignores FontChangedEvent, and that picking only a font keeps the saved size.
 */
package me.gardetro.creative.coder.bee.bible.malayalam;

import static me.gardetro.creative.coder.bee.bible.malayalam.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import app.bible.ui2.FontSettingsSheet;

import events.FontChangedEvent;
import events.EventBus;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Passing true resolves references, so data holds the final colour rather than a resource id.
     */
    private static int primaryTextColor(HomeActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.primaryTextColor, value, true);
        return value.data;
    }

    private static String themeTitle(HomeActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.themeMenu).getTitle().toString();
    }

    @Test
    public void themeItemSwitchesBetweenLightAndDark() {
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity light = controller.get();
        // Light is the starting theme, and the menu item then offers the other mode by its title.
        assertEquals(0xFF212121, primaryTextColor(light));
        assertEquals("രാത്രി", themeTitle(light));

        // Toggling the theme recreates the activity, so the wait ends only when the controller
        // hands out a different instance.
        drawerItem(light, R.id.themeMenu);
        until("the recreated screen", () -> controller.get() != light);
        HomeActivity dark = controller.get();
        // saved_theme true goes with the dark colours; toggling again writes false.
        assertTrue(prefs().getBoolean("saved_theme", false));
        assertEquals(0xFFE0E0E0, primaryTextColor(dark));
        assertEquals("പ്രഭാതം", themeTitle(dark));

        drawerItem(dark, R.id.themeMenu);
        until("the screen recreated again", () -> controller.get() != dark);
        assertEquals(false, prefs().getBoolean("saved_theme", true));
        assertEquals(0xFF212121, primaryTextColor(controller.get()));
        assertEquals("രാത്രി", themeTitle(controller.get()));
    }

    /**
     * Scans all fragments and keeps the last FontSettingsSheet found, or null if none was added.
     */
    private static FontSettingsSheet openFontSheet(HomeActivity home) {
        drawerItem(home, R.id.themeFont);
        FontSettingsSheet sheet = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FontSettingsSheet) {
                sheet = (FontSettingsSheet) fragment;
            }
        }
        return sheet;
    }

    @Test
    public void fontSheetRestylesTheScreenAndKeepsTheChoice() {
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity home = controller.get();
        FontSettingsSheet sheet = openFontSheet(home);
        // options and fonts run in parallel: clicking options[i] must apply fonts[i].
        int[] options = {R.id.vishakamFont, R.id.chilankaFont, R.id.panchamiFont, R.id.ambiliFont};
        int[] fonts = {R.font.vishakam, R.font.chilanka, R.font.panchami, R.font.ambili};
        RecyclerView chapter = shownChapter(home);
        for (int i = 0; i < options.length; i++) {
            sheet.getDialog().findViewById(options[i]).performClick();
            // assertSame needs the very Typeface object that getFont returns for the resource, not
            // merely an equal one.
            Typeface font = ResourcesCompat.getFont(home, fonts[i]);
            assertSame(font, ((TextView) home.findViewById(R.id.verseBookTextView)).getTypeface());
            assertSame(font, ((TextView) home.findViewById(R.id.tvToolbar)).getTypeface());
            Spanned menuTitle = (Spanned) ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().getItem(0).getTitle();
            TypefaceSpan[] spans = menuTitle.getSpans(0, menuTitle.length(), TypefaceSpan.class);
            // The menu title may carry several TypefaceSpans; the last one is checked as the one
            // applied most recently.
            assertSame(font, spans[spans.length - 1].getTypeface());
            // Verse rows are restyled later than the title and toolbar, so this check waits.
            until("restyled verses", () -> chapter.findViewHolderForAdapterPosition(1) != null
                    && ((TextView) chapter.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.verseTextView)).getTypeface() == font);
        }

        ((SeekBar) sheet.getDialog().findViewById(R.id.appCompatSeekBar)).setProgress(30);
        // Progress 30 must become a text size of 30 sp. In pixels that is applyDimension's result
        // for this display, which getTextSize returns.
        float thirtySp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, home.getResources().getDisplayMetrics());
        until("resized verses", () -> ((TextView) chapter.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.verseTextView)).getTextSize() == thirtySp);

        // Cancelling the sheet is what stores the choice, so both preferences are read only after
        // it.
        sheet.getDialog().cancel();
        // ambili is expected because it was the last option clicked in the loop.
        until("the saved choice", () -> "ambili".equals(prefs().getString("default_font", null)));
        assertEquals(30f, prefs().getFloat("default_size", 0), 0);
        // The first activity is taken through pause and destroy before a new one starts, so the
        // new one sees only saved state and preferences.
        controller.pause().saveInstanceState(new Bundle()).stop().destroy();
        HomeActivity again = startHome().get();
        Typeface ambili = ResourcesCompat.getFont(again, R.font.ambili);
        assertSame(ambili, ((TextView) again.findViewById(R.id.verseBookTextView)).getTypeface());
        TextView verse = (TextView) shownChapter(again).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.verseTextView);
        assertSame(ambili, verse.getTypeface());
        // Size and font both survive into the new activity's verse rows.
        assertEquals(thirtySp, verse.getTextSize(), 0);

        // The closed screen no longer follows font changes.
        EventBus.publish(new FontChangedEvent(R.font.vishakam));
        // The first activity was destroyed, so after the event its toolbar keeps ambili instead of
        // switching to vishakam.
        assertSame(ambili, ((TextView) home.findViewById(R.id.tvToolbar)).getTypeface());

        // Choosing only a font keeps the saved size.
        FontSettingsSheet second = openFontSheet(again);
        // Only a font is picked here; the size slider is left untouched.
        second.getDialog().findViewById(R.id.chilankaFont).performClick();
        second.getDialog().cancel();
        until("the new font saved", () -> "chilanka".equals(prefs().getString("default_font", null)));
        // The size stays at 30 rather than being reset when only the font changes.
        assertEquals(30f, prefs().getFloat("default_size", 0), 0);
    }
}
