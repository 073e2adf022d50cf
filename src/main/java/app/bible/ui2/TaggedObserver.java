/*
 * Reacts to LiveData changes for a ChapterFragment by querying that chapter's verses and putting
 * them into the fragment's list.
 */
package app.bible.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.bible.ui.VerseAdapter;
import app.home.ThrowableHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.gardetro.creative.coder.bee.bible.malayalam.R;
import persistence.DatabaseBuilder;
import util.NullChecks;

public final class TaggedObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public TaggedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 (the only kind): the current chapter changed, so the fragment loads that chapter of
     * the current book (book 0 and chapter 1 where unset) on the io scheduler and shows it, on the
     * main thread, in a new VerseAdapter.
     */
    @Override
    public final void onChanged(Object value) {
        final ChapterFragment fragment = (ChapterFragment) this.target;
        // The book is read from the view model when the chapter changes; for example, chapter 5
        // with book 2 queries getVerses(2, 5).
        Integer book = fragment.getViewModel().currentBook.getValue();
        final int bookIndex = book == null ? 0 : book;
        final int chapter = value == null ? 1 : (Integer) value;
        // The database is built once and stored on the fragment, so later chapter changes reuse
        // it.
        if (fragment.db == null) {
            DatabaseBuilder builder = new DatabaseBuilder(fragment.requireContext());
            builder.name = "databases/holybible.db";
            fragment.db = builder.build();
        }
        // subscribeOn runs the query off the main thread, and observeOn delivers the verses back
        // on the main thread, where views can be touched; errors go to the ThrowableHandler.
        fragment.db.getDao().getVerses(bookIndex, chapter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer) verses -> {
                    RecyclerView recyclerView = (RecyclerView) fragment.getCachedView(R.id.recyclerviewChapter);
                    // If the view is gone by the time the results arrive, the verses are dropped.
                    if (recyclerView == null) {
                        return;
                    }
                    // A new adapter replaces the previous one, and storing it on the fragment lets
                    // the text-size and font consumers update it.
                    fragment.chapterListAdapter = new VerseAdapter((java.util.ArrayList) verses, fragment.requireContext(), NullChecks.bookNames[bookIndex], chapter, fragment);
                    recyclerView.setAdapter(fragment.chapterListAdapter);
                }, new ThrowableHandler(15));
    }
}
