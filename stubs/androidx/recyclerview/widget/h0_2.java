/*
 * Stand-in for RecyclerView.Adapter under its minified name: a() is the item count, c(int) the
 * view type, e(holder, position) binds, f(parent, viewType) creates, d() tells of a changed data
 * set and field a tells of one changed item (a.c(position)). Hands on to the real Adapter.
 */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class h0_2 extends RecyclerView.Adapter<i1_2> {
    public final Observable a = new Observable();

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(i1_2 holder, int position);

    public abstract i1_2 f(RecyclerView parent, int viewType);

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(i1_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final i1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    /** The adapter's observers under their minified name. */
    public final class Observable {
        public final void c(int position) {
            notifyItemChanged(position);
        }
    }
}
