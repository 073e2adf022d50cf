/*
 * Holds one numbered row and finds its text1 view lazily, caching it per holder so repeated binds
 * avoid findViewById.
 */
package app.bible.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

public final class NumberViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id, and holds only views that were found.
     */
    public final LinkedHashMap viewCache;
    public final View itemView;

    public final View getTextView() {
        Integer cacheKey = R.id.text1;
        LinkedHashMap cacheMap = this.viewCache;
        View existingView = (View) cacheMap.get(cacheKey);
        // A miss, or a null itemView, returns null without caching, so the lookup is tried again
        // on the next call.
        if (existingView == null) {
            View itemRoot = this.itemView;
            if (itemRoot != null) {
                existingView = itemRoot.findViewById(R.id.text1);
                if (existingView != null) {
                    cacheMap.put(cacheKey, existingView);
                }
            } else {
                existingView = null;
            }
        }

        return existingView;
    }

    public NumberViewHolder(View itemView) {
        super(itemView);
        this.viewCache = new LinkedHashMap<>();
        this.itemView = itemView;
    }
}
