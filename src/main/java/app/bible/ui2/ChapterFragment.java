/*
 * Shows one chapter's verses in a RecyclerView and keeps them in step with the shared
 * HomeViewModel and the app event bus. onCreate subscribes to chapter-selected, text-size and font
 * events. onViewCreated observes currentChapter, and its TaggedObserver loads the verses and puts
 * a fresh VerseAdapter into chapterListAdapter, which the text-size and font consumers then update
 * in place. onDestroyView disposes the three subscriptions and clears the view cache, and
 * onSaveInstanceState records the first visible verse position in shared preferences.
 */
package app.bible.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.home.ActivityViewModelProducer;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import callback.BookCallback;
import events.ChapterSelectedEvent;
import events.FontChangedEvent;
import events.EventBus;
import events.TextSizeChangedEvent;
import app.home.HomeViewModel;
import app.home.ThrowableHandler;
import lambdas.TaggedCallback;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import app.bible.ui.VerseAdapter;
import androidx.preference.PreferenceManager;
import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

/*This fragment is responsible for displaying the contents of a chapter. */
public final class ChapterFragment extends androidx.fragment.app.Fragment implements BookCallback {

    /**
     * Database handle, built on first use by TaggedObserver and kept for later chapter loads.
     */
    public AppDatabase db;

    /**
     * Replaced with a new adapter on every chapter load, and the event consumers write to
     * whichever adapter is current, so it is null until the first load finishes.
     */
    public VerseAdapter chapterListAdapter;

    public LambdaObserver verseSelectedEventDisposable;

    public LambdaObserver textChangedEventDisposable;

    public LambdaObserver fontChangedEventDisposable;

    /**
     * Maps view ids to views found in the current view hierarchy. It is cleared when the view is
     * destroyed, so a later view is not answered with old views.
     */
    public final LinkedHashMap viewCache;

    /**
     * Resolved on the first getValue(), after which calls return the same HomeViewModel instance;
     * the two ActivityViewModelProducer objects supply its store and its factory.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelProducer(5, this), new ActivityViewModelProducer(6, this));

    public final HomeViewModel getViewModel() {
        Lazy propertyHandler = this.viewModel;
        return (HomeViewModel) propertyHandler.getValue();
    }

    @Override
    public final void onCreate(Bundle instance) {
        super.onCreate(instance);
        Context ctx = this.getContext();
        // This single scroller is captured by the chapter-selected callback.
        final TopSnappingScroller scroller = new TopSnappingScroller(ctx, 0);
        // Each of the three subscriptions has its own error handler and a no-op completion. Each
        // is stored so onDestroyView() can dispose it, which reads them unchecked, so onCreate() must
        // have run first.
        Observable chapterEvent = EventBus.ofType(ChapterSelectedEvent.class);
        TaggedCallback scrollCallback = new TaggedCallback(4, this, scroller);
        ThrowableHandler chapterErrorHandler = new ThrowableHandler(12);
        LambdaObserver disposable = new LambdaObserver(scrollCallback, chapterErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // subscribe() starts delivery at once, and the observer itself is the disposable kept for
        // onDestroyView().
        chapterEvent.subscribe(disposable);
        this.verseSelectedEventDisposable = disposable;

        Observable textEvent = EventBus.ofType(TextSizeChangedEvent.class);
        // Kind 0 makes the consumer handle text-size events, and the font subscription below uses
        // kind 1.
        ChapterEventConsumer textConsumer = new ChapterEventConsumer(this, 0);
        ThrowableHandler textErrorHandler = new ThrowableHandler(13);
        LambdaObserver textDisposable = new LambdaObserver(textConsumer, textErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        textEvent.subscribe(textDisposable);
        this.textChangedEventDisposable = textDisposable;

        Observable fontEvent = EventBus.ofType(FontChangedEvent.class);
        ChapterEventConsumer fontConsumer = new ChapterEventConsumer(this, 1);
        ThrowableHandler fontErrorHandler = new ThrowableHandler(14);
        LambdaObserver fontDisposable = new LambdaObserver(fontConsumer, fontErrorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        fontEvent.subscribe(fontDisposable);
        this.fontChangedEventDisposable = fontDisposable;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chapter, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
        // Each dispose() is guarded by isDisposed(), so an observer that is already disposed is
        // left as it is.
        LambdaObserver disposable = verseSelectedEventDisposable;
        if (!disposable.isDisposed()) {
            verseSelectedEventDisposable.dispose();
        }

        disposable = textChangedEventDisposable;
        if (!disposable.isDisposed()) {
            textChangedEventDisposable.dispose();
        }

        disposable = fontChangedEventDisposable;
        if (!disposable.isDisposed()) {
            fontChangedEventDisposable.dispose();
        }

        this.viewCache.clear();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        androidx.fragment.app.Fragment fragment = this;
        // Saves under last_opened_verse the value read from the LinearLayoutManager. It stores 0
        // when there is no layout manager or it isn't linear. apply() writes asynchronously.
        // Without a view there is no position to save, and the stored verse is kept.
        View recycler = this.getCachedView(R.id.recyclerviewChapter);
        RecyclerView rvChapter = (RecyclerView) recycler;
        if (rvChapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = rvChapter.getLayoutManager();

        int mostVisibleVerse = 0;
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            // An empty list yields RecyclerView.NO_POSITION (-1), which is then stored as it is.
            mostVisibleVerse = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        Context ctx = fragment.getContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("last_opened_verse", mostVisibleVerse);
        editor.apply();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        HomeViewModel model = this.getViewModel();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Removing this view owner's observers first keeps a single chapter observer per view
        // lifecycle.
        model.currentChapter.removeObservers(owner);
        HomeViewModel observedModel = this.getViewModel();
        LifecycleOwner observerOwner = this.getViewLifecycleOwner();
        TaggedObserver chapterObserver = new TaggedObserver(1, this);
        // observe() with the view lifecycle owner delivers the current chapter once the view is
        // started and stops when the view is destroyed, so the first chapter load starts from here
        // without a separate call.
        observedModel.currentChapter.observe(observerOwner, chapterObserver);
        // The view exists at this point, so the lookup finds the list and caches it; the scroll
        // listener is given this fragment.
        RecyclerView rvChapter = (RecyclerView) this.getCachedView(R.id.recyclerviewChapter);
        rvChapter.addOnScrollListener(new TopVerseScrollListener(1, this));
    }

    // Only the chapter list is ever looked up, so the cache is keyed on that id
    public final View getCachedView(int inputId) {
        LinkedHashMap viewCache = this.viewCache;
        Integer mapIndex = R.id.recyclerviewChapter;
        View output = (View) viewCache.get(mapIndex);
        // Only a view that is found gets cached, so a miss, or a call while getView() is null,
        // returns null and is looked up again on the next call.
        if (output == null) {
            View currentView = this.getView();
            if (currentView != null) {
                output = currentView.findViewById(R.id.recyclerviewChapter);
                if (output != null) {
                    viewCache.put(mapIndex, output);
                }
            } else {
                output = null;
            }
        }

        return output;
    }

    public ChapterFragment() {
        // The cache is created here so it exists before onCreate() and onDestroyView() use it.
        this.viewCache = new LinkedHashMap();
    }
}
