/*
 * Drives the home screen's search panel under Robolectric. The search icon loads the search view
 * into the bookmark frame, and queries go in through the field's IME search action. Rows, the
 * empty layout and the progress bar are then read back from that frame. results lets a check read
 * the list only once it has the expected row count and the progress bar is gone. One test runs a
 * miss, a two-hit query, a faked voice query and a tap on a result. The other leaves a search for
 * the bookmarks item before it ends and expects no RxJava error.
 */
package me.gardetro.creative.coder.bee.bible.malayalam;

import static me.gardetro.creative.coder.bee.bible.malayalam.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The list and its adapter may not exist until a search has returned, hence the null checks.
     * The progress bar must also be GONE, not just the count matching.
     */
    private static RecyclerView results(FrameLayout panel, int count) {
        until(count + " results", () -> {
            RecyclerView list = panel.findViewById(R.id.recyclerviewChapter);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count
                    && panel.findViewById(R.id.pbSearch).getVisibility() == View.GONE;
        });
        return panel.findViewById(R.id.recyclerviewChapter);
    }

    @Test
    public void searchesTypedAndSpokenTextAndGoesToAResult() {
        HomeActivity home = startHome().get();
        FrameLayout panel = home.findViewById(R.id.flBookMark);
        home.findViewById(R.id.ivSearch).performClick();
        until("the search panel", () -> panel.findViewById(R.id.etSearch) != null);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Opening the panel pins the top bar, and picking a result later must unpin it.
        assertTrue(home.getTopBarBehavior().isPinned);
        EditText field = panel.findViewById(R.id.etSearch);

        field.setText("ഇല്ലാത്തവാക്ക്");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A word with no match shows the empty layout and must still hide the progress bar.
        until("the empty layout", () -> panel.findViewById(R.id.layout).getVisibility() == View.VISIBLE
                && panel.findViewById(R.id.pbSearch).getVisibility() == View.GONE);

        field.setText("വെളിച്ചം");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = results(panel, 2);
        // With hits, the empty layout from the previous miss is hidden again. Rows come in book
        // order, 1:1:3 before 43:1:2.
        assertEquals(View.GONE, panel.findViewById(R.id.layout).getVisibility());
        assertEquals("ഉല്പത്തി 1:3|മാതൃകാ വാക്യം 1:1:3 വെളിച്ചം", rowText(list, 0));
        assertEquals("യോഹന്നാൻ 1:2|മാതൃകാ വാക്യം 43:1:2 വെളിച്ചം", rowText(list, 1));

        // The voice button asks for Malayalam speech; the recognised phrase is searched.
        panel.findViewById(R.id.ivVoice).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals("ml_IN", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Only the first recognised phrase is searched, so the second one, other, must not reach
        // the field.
        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("43:1:2", "other")));
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, spoken);
        assertEquals("43:1:2", field.getText().toString());
        // The phrase 43:1:2 appears only in that verse's sample text, which gives one row.
        list = results(panel, 1);
        assertEquals("യോഹന്നാൻ 1:2|മാതൃകാ വാക്യം 43:1:2 വെളിച്ചം", rowText(list, 0));

        field.setText("വെളിച്ചം");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        list = results(panel, 2);
        // Row 1 is the 43:1:2 verse. Tapping it hides the panel and unpins the bar, then its
        // chapter is shown with that verse at row 2.
        tapRow(list, 1);
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(!home.getTopBarBehavior().isPinned);
        until("the result's chapter", () -> "യോഹന്നാൻ 1".equals(title(home)) && shownChapter(home) != null
                && rowText(shownChapter(home), 2).equals("2 മാതൃകാ വാക്യം 43:1:2 വെളിച്ചം"));
    }

    @Test
    public void aSearchLeftBeforeItsResultsChangesNothing() {
        List<Throwable> errors = rxErrors();
        try {
            HomeActivity home = startHome().get();
            FrameLayout panel = home.findViewById(R.id.flBookMark);
            home.findViewById(R.id.ivSearch).performClick();
            until("the search panel", () -> panel.findViewById(R.id.etSearch) != null);
            EditText field = panel.findViewById(R.id.etSearch);
            field.setText("വെളിച്ചം");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The bookmarks item is picked while the search just submitted may still be running.
            drawerItemNow(home, R.id.bookMarkMenu);
            // The 300 ms floor stops the wait from ending as soon as the bookmarks' empty layout
            // shows. This leaves time for a late search result to arrive and raise any error.
            long end = System.currentTimeMillis() + 300;
            until("the bookmarks' empty layout", () -> System.currentTimeMillis() > end
                    && panel.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
            assertEquals(List.of(), errors);
        } finally {
            // Reset in finally so RxJava's plugin hooks do not carry into later tests, even when
            // an assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
