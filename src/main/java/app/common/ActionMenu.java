/*
 * Builds the popup's view once, from layout_action_menu, and keeps its three items in fields so
 * callers can attach click handlers and selected states without looking them up again.
 */
package app.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

/**
 * The popup over a tapped verse, with its three items: highlight, bookmark and copy. The first two
 * show as selected while the verse is highlighted or bookmarked.
 */
public final class ActionMenu extends PopupWindow {
    public final View highlightItem;
    public final View bookmarkItem;
    public final View copyItem;

    public ActionMenu(Context context) {
        // The layout is inflated with no parent and both sizes wrap the content, so the popup is
        // just as big as its items.
        super(LayoutInflater.from(context).inflate(R.layout.layout_action_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View content = getContentView();
        this.highlightItem = content.findViewById(R.id.highlightItem);
        this.bookmarkItem = content.findViewById(R.id.bookmarkItem);
        this.copyItem = content.findViewById(R.id.copyItem);
    }
}
