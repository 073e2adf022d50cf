/*
 * Row holder that looks up its text1 label once and keeps it for later binds.
 */
package app.bible.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

public final class PageNumberViewHolder extends RecyclerView.ViewHolder {
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public final View itemView;

    public PageNumberViewHolder(final View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public final View getTextView() {
        LinkedHashMap cache = this.viewCache;
        Integer key = R.id.text1;
        View view = (View) cache.get(key);
        // A miss is not cached, so a row without text1 returns null and repeats the search on
        // every call.
        if (view == null) {
            View root = this.itemView;
            if (root != null) {
                view = root.findViewById(R.id.text1);
                if (view != null) {
                    cache.put(key, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
}
