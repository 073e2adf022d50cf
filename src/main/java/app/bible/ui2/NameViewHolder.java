/*
 * Holds one list row and finds its text1 view the first time it is asked for, caching it so later
 * binds skip findViewById.
 */
package app.bible.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

public final class NameViewHolder extends RecyclerView.ViewHolder {
    /**
     * Per-holder cache keyed by view id.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<>();
    public final View itemView;

    public NameViewHolder(View view) {
        super(view);
        this.itemView = view;
    }

    public final View getTextView() {
        Integer id = R.id.text1;
        LinkedHashMap cache = this.viewCache;
        View v = (View) cache.get(id);
        // Only a view that is found gets cached, so a missing text1 returns null on every call.
        if (v == null) {
            View containerView = this.itemView;
            if (containerView != null) {
                v = containerView.findViewById(R.id.text1);
                if (v != null) {
                    cache.put(id, v);
                }
            } else {
                v = null;
            }
        }
        return (View) v;
    }
}
