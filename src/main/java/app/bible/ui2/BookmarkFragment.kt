/*
 * Lists the bookmarked verses from the local database and follows text size and font change
 * events. The event subscriptions live from onCreate to onDestroy. The bookmark query is started
 * in each onViewCreated and disposed in onDestroyView. Query results, errors and completion go to
 * BookmarkEventConsumer and ProgressHider instances that hold this fragment. Tapping a bookmark
 * publishes a selection event and asks the hosting HomeActivity to close the bookmark view.
 */
package app.bible.ui2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.bible.ui.BookmarkAdapter
import app.home.HomeViewModel
import app.home.ThrowableHandler
import bible.query.BibleDatas
import bible.query.VerseReader
import callback.ItemClickCallback
import events.EventBus
import events.FontChangedEvent
import events.SelectedEvent as VerseSelectedEvent
import events.TextSizeChangedEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import me.gardetro.creative.coder.bee.bible.malayalam.R
import me.gardetro.creative.coder.bee.bible.malayalam.activities.HomeActivity
import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase
import persistence.DatabaseBuilder

class BookmarkFragment : Fragment(), ItemClickCallback {

    private val viewModel: HomeViewModel by activityViewModels()
    @JvmField var bookmarkListAdapter : BookmarkAdapter? = null
    lateinit var db : AppDatabase
    lateinit var textChangedEventDisposable : Disposable
    lateinit var fontChangedEventDisposable : Disposable
    // The bookmark query of the current view, disposed with that view.
    var bookmarksDisposable : Disposable? = null

    override fun onItemClick(bibleDatas: BibleDatas) {
        with(bibleDatas) {
            // Sends the verse's book, chapter and verseCount as the selected position.
            EventBus.publish(VerseSelectedEvent(book, chapter, verseCount))
        }
        (activity as? HomeActivity)?.closeBookmarkView()

    }


    /**
     * Both subscriptions are made once per fragment instance. onDestroy reads both lateinit
     * fields, so they must be assigned here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val textSizeEvents = EventBus.ofType(TextSizeChangedEvent::class.java)
        // The observer gets events, errors go to the throwable handler, and completion and
        // subscribe are no-ops. The observer is itself the Disposable kept below.
        val textSizeObserver = LambdaObserver<Any>(BookmarkEventConsumer(this, 2), ThrowableHandler(10), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        textSizeEvents.subscribe(textSizeObserver)
        textChangedEventDisposable = textSizeObserver
        val fontEvents = EventBus.ofType(FontChangedEvent::class.java)
        val fontObserver = LambdaObserver<Any>(BookmarkEventConsumer(this, 3), ThrowableHandler(11), Functions.EMPTY_ACTION, Functions.emptyConsumer())
        fontEvents.subscribe(fontObserver)
        fontChangedEventDisposable = fontObserver


    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bookmark, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bookmarksDisposable?.dispose()
    }

    // The event subscriptions made in onCreate last until the fragment itself is destroyed, so a
    // recreated view still follows size and font changes.
    override fun onDestroy() {
        super.onDestroy()
        if (!textChangedEventDisposable.isDisposed) {
            textChangedEventDisposable.dispose()
        }
        if (!fontChangedEventDisposable.isDisposed) {
            fontChangedEventDisposable.dispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress bar shows and the list layout stays hidden while the query runs.
        view.findViewById<ProgressBar>(R.id.pbSearch).visibility = View.VISIBLE
        view.findViewById<ConstraintLayout>(R.id.layout).visibility = View.GONE
        // The database is built at most once per fragment instance and reused when the view is
        // recreated.
        if (!this::db.isInitialized) {
            val builder = DatabaseBuilder(requireContext())
            builder.name = "databases/holybible.db"
            db = builder.build()
        }

        with (db) {
                val dao = getDao()
                // The SQL has no bind parameters, so the argument count is 0.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM bible where bookmarked =  1", 0)
                // Builds a Maybe over the bible table. The success consumer, the error consumer
                // and ProgressHider get its single result, its failure or its empty completion.
                bookmarksDisposable = RxRoom.createMaybe(dao.database, arrayOf("bible"), VerseReader(dao, query, 3))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            BookmarkEventConsumer(
                                this@BookmarkFragment,
                                0
                            ),
                            BookmarkEventConsumer(
                                this@BookmarkFragment,
                                1
                            ),
                            ProgressHider(
                                0,
                                this@BookmarkFragment
                            )

                    )
        }

        val typedValue = TypedValue()
        val theme = context?.theme


        // The fragment must be hosted by HomeActivity, or this cast throws.
        val activity = (activity as HomeActivity)
        activity.setToolbarTitle(getString(R.string.bookmarks))
        // Resolves the theme's action bar colour. With no context, theme is null and
        // typedValue.data stays 0.
        theme?.resolveAttribute(
            R.attr.actionBarColor,
            typedValue, true)
        val bookmarkActionBarColor = typedValue.data
        (this.activity as HomeActivity).setActionBarColor(bookmarkActionBarColor)

    }

    /** The view with the given id in this fragment's view, or null before the view exists. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

}
