/*
 * Shows a popup menu for one verse row and handles taps on the menu's highlight, bookmark and copy
 * items. One class serves all four roles, chosen by the action code each constructor stores. The
 * row tap (action 3) builds the popup and gives each item its own instance of this class, holding
 * the same verse, adapter and position plus the popup. Highlight and bookmark flip a flag on the
 * verse, put it back in the adapter's list and write it to the database off the main thread. Copy
 * puts a quoted verse with its reference on the clipboard.
 */
package app.bible.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bible.ui2.ChapterFragment
import app.common.ActionMenu
import app.home.ActionRunnable
import app.home.ThrowableHandler
import bible.query.BibleDatas
import bible.query.UpdateTask
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.gardetro.creative.coder.bee.bible.malayalam.R
import persistence.DatabaseBuilder

internal class VerseMenuClickListener : View.OnClickListener {
    /**
     * Holds the row's ViewHolder for action 3, or the ActionMenu for the item actions, so each
     * branch of onClick casts it to the type its constructor stored.
     */
    private val context: Any
    private val verse: BibleDatas
    private val adapter: VerseAdapter
    private val position : Int
    /**
     * 0 is highlight, 1 is bookmark, 2 is copy, and any other value (3 from the holder
     * constructor) opens the menu.
     */
    private val action: Int

    constructor(holder: RecyclerView.ViewHolder, adapter: VerseAdapter, verse: BibleDatas, position: Int) {
        this.context = holder
        this.adapter = adapter
        this.verse = verse
        action = 3
        this.position = position
    }

    constructor(verse: BibleDatas, adapter: VerseAdapter, position: Int, context: ActionMenu, action: Int) {
        this.action = action
        this.context = context
        this.adapter = adapter
        this.verse = verse
        this.position = position
    }
    constructor(adapter: VerseAdapter, verse: BibleDatas, position: Int, context: ActionMenu) {
        this.adapter = adapter
        this.verse = verse
        this.context = context
        action = 2
        this.position = position
    }
    /**
     * The subscribe results are not kept, so the unused-result lint check is silenced.
     */
    @SuppressLint("CheckResult")
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val popupWindow = context as ActionMenu

                // Toggles the flag: 0 becomes 1, and any other value, such as 1 or 2, becomes 0.
                verse.highlighted = if (verse.highlighted == 0) 1 else 0
                // Position is one-based here, so position 5 replaces list index 4.
                adapter.verses[position - 1] = verse
                val highlight = verse.highlighted

                highlight.let {
                    val page = adapter.callback as ChapterFragment

                    // The database is created once and kept on the fragment, so later taps reuse
                    // it.
                    if (page.db == null) {
                        val builder = DatabaseBuilder(page.requireContext())
                        builder.name = "databases/holybible.db"
                        page.db = builder.build()
                    }
                    with(page.db ?: throw UninitializedPropertyAccessException("db")) {
                        val update = Completable.fromCallable(UpdateTask(getDao(), it, verse.bibleVerseId, 0))
                        val scheduler = Schedulers.io()
                        // The update runs on the io scheduler, and its completion or error is
                        // delivered on the main thread.
                        update.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ActionRunnable(6), ThrowableHandler(17))
                    }
                }

                popupWindow.dismiss()
            }
            1 -> {
                val popupWindow = context as ActionMenu

                // Same toggle and write as the highlight branch, but for the bookmarked flag and
                // with 1 as the task's last argument.
                verse.bookmarked = if (verse.bookmarked == 0) 1 else 0
                adapter.verses[position -1] = verse
                val bookmark = verse.bookmarked

                bookmark.let {
                    val page = adapter.callback as ChapterFragment

                    if (page.db == null) {
                        val builder = DatabaseBuilder(page.requireContext())
                        builder.name = "databases/holybible.db"
                        page.db = builder.build()
                    }
                    with(page.db ?: throw UninitializedPropertyAccessException("db")) {
                        val update = Completable.fromCallable(UpdateTask(getDao(), it, verse.bibleVerseId, 1))
                        val scheduler = Schedulers.io()
                        update.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ActionRunnable(5), ThrowableHandler(16))
                    }

                }

                popupWindow.dismiss()
            }
            2 -> {
                val popupWindow = context as ActionMenu

                // Uses the adapter's context, because this listener holds no context of its own.
                val clipboard = adapter.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val value = verse.verse
                val number = adapter.bookName
                val chapter = adapter.chapter
                // The reference uses the position as the verse number, as the row shows it. For
                // example, position 5 in chapter 3 gives "... - Book 3:5".
                val label = "\"$value\" - $number $chapter:$position"
                val clip = ClipData.newPlainText("verse", label)
                clipboard.setPrimaryClip(clip)

                popupWindow.dismiss()
                // The application context keeps the toast independent of the popup that was just
                // dismissed.
                Toast.makeText(adapter.context.applicationContext, R.string.copied, Toast.LENGTH_SHORT).show()
            }
            else -> {
                val holder = context as RecyclerView.ViewHolder
                // Gives long-press style haptic feedback and greys the verse text while the menu
                // is open.
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                (holder as VerseItemViewHolder).verseText.setBackgroundTextColor(
                    ContextCompat.getColor(adapter.context, R.color.grey))
                val popupWindow = ActionMenu(view.context)
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                // The items start selected when the matching flag is exactly 1, so the menu shows
                // the current state.
                popupWindow.highlightItem.isSelected = verse.highlighted == 1
                popupWindow.bookmarkItem.isSelected = verse.bookmarked == 1
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // All three item listeners share this verse, adapter and position, and hold the
                // popup so each can dismiss it.
                val highlightClick = VerseMenuClickListener (verse, adapter, position, popupWindow, 0)
                popupWindow.highlightItem.setOnClickListener(highlightClick)
                val bookmarkClick = VerseMenuClickListener(verse, adapter, position, popupWindow, 1)
                popupWindow.bookmarkItem.setOnClickListener(bookmarkClick)
                val copyClick = VerseMenuClickListener (adapter, verse, position, popupWindow)
                popupWindow.copyItem.setOnClickListener(copyClick)
                // Gets the verse, holder and adapter, so it can act on the row when the popup
                // closes.
                val listener = BookmarkDismissListener(verse,  holder, adapter)


                popupWindow.setOnDismissListener(listener)
                // Converts 75 dp to pixels with the system density, then negates and halves it.
                // For example, density 2.0 gives 150 px, which becomes -75.
                val y_offset = -( 75 * Resources.getSystem().displayMetrics.density ).toInt() / 2
                // Centres the popup horizontally at the row's y within its parent, shifted up by
                // that offset.
                popupWindow.showAtLocation(view, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, view.y.toInt() + y_offset)
            }
        }
    }
}
