/*
 * Stand-in for RecyclerView.ViewHolder under its minified name: field a is the item view and c()
 * the adapter position. Hands on to the real ViewHolder.
 */
package androidx.recyclerview.widget;

import android.view.View;

public abstract class i1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public i1_2(View view) {
        super(view);
        this.a = view;
    }

    public final int c() {
        return getAdapterPosition();
    }
}
