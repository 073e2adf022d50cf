/*
 * Each instance watches one LiveData of a selected index and, on every change, moves the marked
 * row of a list and redraws it with notifyDataSetChanged.
 */
package app.bible.ui2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

/**
 * Marks the current choice in a bottom-sheet list. Kind 0 follows currentBook in the book list
 * (target: its RecyclerView; the headings at 0 and 40 shift the rows), kind 2 follows
 * currentChapter in the chapter list (target: ChapterListFragment; chapter 1 is row 0).
 */
public final class SelectionObserver implements Observer {
    public final int kind;
    public final Object target;

    public SelectionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value counts as 0, which marks row 1 in the book list and position -1 in the
        // chapter list.
        int chosen = value == null ? 0 : (Integer) value;
        switch (this.kind) {
            case 0: {
                BookAdapter adapter = (BookAdapter) ((RecyclerView) this.target).getAdapter();
                // Books 0 to 38 sit one row below their index, behind the heading at 0; later
                // books sit two below, past the heading at 40: book 38 is row 39, book 39 row 41.
                adapter.selectedPosition = chosen > 38 ? chosen + 2 : chosen + 1;
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                View view = ((ChapterListFragment) this.target).getView();
                // Before the fragment has a view, or after it is gone, the change is dropped.
                if (view == null) {
                    return;
                }
                NumberAdapter adapter = (NumberAdapter) ((RecyclerView) view.findViewById(R.id.recycler_view)).getAdapter();
                adapter.selectedPosition = chosen - 1;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
