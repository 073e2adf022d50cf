/*
 * Runs text searches over Bible verses in a bundled Room database and shows the results, taking
 * the query from the keyboard's search action or from voice recognition. A search runs on an io
 * thread and its result comes back on the main thread. The fragment keeps the running query so
 * that it can be cancelled with its view. Event bus subscriptions made in onCreate pass text size
 * and font changes on only while a results adapter exists. Views are found through a cache that
 * must be cleared whenever the view is destroyed.
 */
package app.bible.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import bible.query.BibleDatas
import app.home.HomeViewModel
import app.bible.ui.BookmarkAdapter
import callback.ItemClickCallback
import events.FontChangedEvent
import events.EventBus
import events.SelectedEvent as BibleSelectedEvent
import events.TextSizeChangedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import me.gardetro.creative.coder.bee.bible.malayalam.R
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity
import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase

class SearchFragment : Fragment(), ItemClickCallback {

    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Null until the first search opens it; later searches reuse the same instance.
     */
    private var database: AppDatabase? = null
    /**
     * Stays null until a search result sets it, and the size and font handlers do nothing while it
     * is null.
     */
    @JvmField var searchListAdapter: BookmarkAdapter? = null
    private lateinit var textChangedEventDisposable : Disposable
    private lateinit var fontChangedEventDisposable : Disposable
    // The last search's query, disposed with the view that shows its results.
    private var searchDisposable : Disposable? = null

    // Views looked up once and reused until the view is destroyed
    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * Returns null when there is no view yet or the id is not found, and a null result is not
     * cached, so a later call looks again. A wrong T shows up as a ClassCastException where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The error handler only prints, and under Rx an error ends the subscription, so later
        // events would be missed.
        textChangedEventDisposable = EventBus.ofType(TextSizeChangedEvent::class
            .java).subscribe({
            onTextSizeChanged(it)}, {
            throwable ->
            println( "On error ${throwable}")
        })


    fontChangedEventDisposable = EventBus.ofType(FontChangedEvent::class.java).subscribe({onFontChanged(it)}, {

        throwable ->    println( "On error ${throwable}") })


}

/**
 * Handles only request code 100 with RESULT_OK. The first entry of EXTRA_RESULTS is the
 * recognizer's top match, and it is written into the field with the cursor at its end before being
 * searched like typed text.
 */
override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
if (requestCode == 100 && resultCode == Activity.RESULT_OK && intent != null) {
val result =

intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
val recognizedText = result?.get(0)
if (recognizedText != null) {

val searchEditText = findCachedView<AppCompatEditText>(R.id.etSearch)
searchEditText!!.setText(recognizedText)
searchEditText.setSelection(recognizedText.length)

search(recognizedText)

}
}
}

override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View?
{
return inflater.inflate(R.layout.fragment_search, container, false)
}



    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the old view, so a recreated view would get stale ones without
        // this clear. Disposing the search stops a late result from reaching views that are gone.
        viewCache.clear()
        searchDisposable?.dispose()
    }

    // The event subscriptions made in onCreate last until the fragment itself is destroyed, so a
    // recreated view still follows size and font changes.
    override fun onDestroy() {
        super.onDestroy()
        if (!textChangedEventDisposable.isDisposed)
        {
            textChangedEventDisposable.dispose()
        }

        if (!fontChangedEventDisposable.isDisposed)
        {
            fontChangedEventDisposable.dispose()
        }

        viewCache.clear()
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())

// The stored name must match a font resource in this package, and "chilanka" is used when nothing
// is stored.
val key = sharedPreferences.getString("default_font", "chilanka")
val res = resources
val packageName = requireContext().packageName
val fontId = res.getIdentifier(key, "font", packageName)


val newTypeface2 =  ResourcesCompat.getFont(requireContext(), fontId)

findCachedView<AppCompatEditText>(R.id.etSearch)!!.typeface = newTypeface2


val typedValue = TypedValue()
val theme = getContext()?.theme
(activity as HomeActivity).setToolbarTitle(resources.getString(R.string.search))
// Resolves references so that typedValue.data holds the final colour. If there is no context, the
// theme is null and the colour stays 0.
theme?.resolveAttribute(R.attr.actionBarColor, typedValue, true)
val color = typedValue.data
(activity as HomeActivity).setActionBarColor(color)


findCachedView<AppCompatImageView>(R.id.ivVoice)!!.setOnClickListener(ClickHandler(2, this))

// The keyboard's search action searches the typed text.
findCachedView<AppCompatEditText>(R.id.etSearch)!!.setOnEditorActionListener(SearchEditorActionListener(this))
}


override fun onItemClick(bibleDatas: BibleDatas) {

// Publishes the chosen book, chapter and verse count, then closes the bookmark view only when the
// host is a HomeActivity.
EventBus.publish(BibleSelectedEvent(bibleDatas.book,bibleDatas.chapter,bibleDatas.verseCount))

        val activity2 = getActivity()
        if (activity2 is HomeActivity) {
        activity2.closeBookmarkView()
        }



        }


fun search(query: String) {
// Shows the progress bar and hides the result layout before querying. These lookups use !!, so
// search must run only after the view is created.
findCachedView<ProgressBar>(R.id.pbSearch)!!.visibility = View.VISIBLE
findCachedView<ConstraintLayout>(R.id.layout)!!.visibility = View.GONE


// Open the bundled Room database on first use
if (database == null) {
database = Room.databaseBuilder(requireContext(), AppDatabase::class.java, "holybible.db")
    .createFromAsset("databases/holybible.db")
    .build()
}
// A local val gives a smart-cast, non-null reference to the mutable field.
val db = database ?: throw UninitializedPropertyAccessException("db")


searchDisposable = db.getDao().getVersesByText(query)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // A new adapter is made for each search that finds verses; it is kept so font and size
            // events can redraw it. Nothing found shows the empty layout; an error hides the
            // progress bar.
            .subscribe(SearchObserver(this, 0)::onChanged, SearchObserver(this, 1)::onChanged, ProgressHider(1, this))
        }

private fun onTextSizeChanged(event: Any?) {
    // Events that arrive before any search has found verses are dropped.
    searchListAdapter?.let { SearchObserver(this, 2).onChanged(event) }
}

private fun onFontChanged(event: Any?) {
    searchListAdapter?.let { SearchObserver(this, 3).onChanged(event) }
}

}
