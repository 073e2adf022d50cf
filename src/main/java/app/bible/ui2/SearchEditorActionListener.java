package app.bible.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Handles editor action events for the search input field.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment owner;

    public SearchEditorActionListener(final SearchFragment owner) {
        this.owner = owner;
    }

    /**
     * Any action other than 3 returns false so the default handling still runs. A null tv sends
     * the string "null" to search.
     */
    @Override
    public final boolean onEditorAction(final TextView tv, final int eventId, final KeyEvent e) {
        boolean handled;
        // 3 is the search action of the soft keyboard
        if (eventId == 3) {
            owner.search(String.valueOf(tv != null ? tv.getText() : null));
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
