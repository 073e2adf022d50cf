/*
 * Binds a list of BibleDatas verses into rows of the bookmarked-verse layout, each showing the
 * verse text and a "book chapter:verse" title. The constructor reads text size and font name from
 * the default shared preferences once, and every bind loads that font and applies it. The variant
 * value picks the holder type in each callback: 0 uses VerseViewHolder, any other value uses
 * BookmarkVerseViewHolder. A related value goes to VerseClickListener, which looks the clicked
 * item up in verses and hands it to listener.
 */
package app.bible.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import bible.query.BibleDatas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.ItemClickCallback;

import androidx.preference.PreferenceManager;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import util.NullChecks;

public final class BookmarkAdapter extends RecyclerView.Adapter {

	public final Context context;
	/**
	 * Font resource id resolved from the stored font name; getIdentifier gives 0 when no font
	 * resource has that name. It is not final and is read again on each bind.
	 */
	public int fontId;
	public final ItemClickCallback listener;
	/**
	 * Entries must be BibleDatas, because binding and clicks cast each one.
	 */
	public final List verses;
	public float textSize;
	/**
	 * Fixed at construction; 0 selects the VerseViewHolder path in every callback, and any other
	 * value selects the BookmarkVerseViewHolder path.
	 */
	public final int variant;

	/**
	 * Both branches set the same fields from the same preference keys, so arg matters only later,
	 * through variant. When nothing is stored, the defaults are 16sp and the font named chilanka.
	 */
	public BookmarkAdapter(List verses, Context context, ItemClickCallback listener, int arg) {
		this.variant = arg;
		if (arg != 1) {
		this.verses = verses;
		this.context = context;
		this.listener = listener;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.textSize = prefs.getFloat("default_size", 16f);
		String defaultFont = prefs.getString("default_font", "chilanka");
		this.fontId = context.getResources().getIdentifier(defaultFont, "font", context.getPackageName());
		} else {
		this.verses = verses;
		this.context = context;
		this.listener = listener;
		SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(context);
		this.textSize = prefs2.getFloat("default_size", 16f);
		String defaultFont2 = prefs2.getString("default_font", "chilanka");
		this.fontId = context.getResources().getIdentifier(defaultFont2, "font", context.getPackageName());
		}
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final int getItemCount() {
		// Both variants give the same count: one row per list entry, with no header row.
		switch (this.variant) {
			case 0:
				List list = this.verses;
				return list.size();
			default:
				List list2 = this.verses;
				return list2.size();
		}
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The title indexes bookNames by data.book, so every book index must lie within that
		// array.
		String[] bookNames = NullChecks.bookNames;
		switch (this.variant) {
			case 0:
				Typeface face = ResourcesCompat.getFont(this.context, this.fontId);
				if (holder instanceof VerseViewHolder) {
					Object obj = this.verses.get(position);
					BibleDatas data = (BibleDatas) obj;
					VerseViewHolder verseViewHolder = (VerseViewHolder) holder;
					CharSequence verseText = data.verse;
					AppCompatTextView textView = verseViewHolder.verseText;
					textView.setText(verseText);
					textView.setTypeface(face);
					int i = data.book;
					String bookName = bookNames[i];
					Object[] args = {bookName, Integer.valueOf(data.chapter), Integer.valueOf(data.verseCount)};
					// Example: chapter 3 and verseCount 16 give a title of the book name followed
					// by " 3:16".
					String formatted = String.format("%s %s:%s", Arrays.copyOf(args, 3));
					NullChecks.checkNotNullExpressionValue("format(format, *args)", formatted);
					TextView titleView = verseViewHolder.verseTitle;
					titleView.setText(formatted);
					titleView.setTypeface(face);
					// Only the verse body gets the stored size; the title keeps its layout size.
					textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
					return;
				}
				// A holder of any other type is left unbound.
				return;
			default:
				Typeface face2 = ResourcesCompat.getFont(this.context, this.fontId);
				// Same binding as case 0, done against a BookmarkVerseViewHolder.
				if (holder instanceof BookmarkVerseViewHolder) {
					Object obj2 = this.verses.get(position);
					BibleDatas data2 = (BibleDatas) obj2;
					BookmarkVerseViewHolder verseViewHolder2 = (BookmarkVerseViewHolder) holder;
					CharSequence verseText2 = data2.verse;
					AppCompatTextView textView2 = verseViewHolder2.verseText;
					textView2.setText(verseText2);
					textView2.setTypeface(face2);
					int i2 = data2.book;
					String bookName2 = bookNames[i2];
					String formatted2 = String.format("%s %s:%s", Arrays.copyOf(new Object[]{bookName2, Integer.valueOf(data2.chapter), Integer.valueOf(data2.verseCount)}, 3));
					NullChecks.checkNotNullExpressionValue("format(format, *args)", formatted2);
					TextView titleView2 = verseViewHolder2.verseTitle;
					titleView2.setText(formatted2);
					titleView2.setTypeface(face2);
					textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
					return;
				}
				return;
		}
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (this.variant) {
			case 0:
				NullChecks.checkNotNullParameter("parent", parent);
				LayoutInflater inflater = LayoutInflater.from(this.context);
				// Inflated with attachToRoot false so that RecyclerView, not the inflater, adds
				// the row to parent.
				View inflated = inflater.inflate(R.layout.layout_adapter_verse_bookmarked, parent, false);
				NullChecks.checkNotNullExpressionValue("from(context).inflate(\n …      false\n            )", inflated);
				VerseViewHolder verseViewHolder = new VerseViewHolder(inflated);
				// The listener is set once per holder. It reads the holder's position at click
				// time, so it still picks the right item after the holder is rebound to another
				// row.
				inflated.setOnClickListener(new VerseClickListener(this, verseViewHolder, 0));
				return verseViewHolder;
			default:
				NullChecks.checkNotNullParameter("parent", parent);
				LayoutInflater inflater2 = LayoutInflater.from(this.context);
				View inflated2 = inflater2.inflate(R.layout.layout_adapter_verse_bookmarked, parent, false);
				NullChecks.checkNotNullExpressionValue("from(context).inflate(\n …      false\n            )", inflated2);
				BookmarkVerseViewHolder viewHolder = new BookmarkVerseViewHolder(inflated2);
				// Passing 1 makes the listener cast to BookmarkVerseViewHolder, which matches this
				// branch.
				inflated2.setOnClickListener(new VerseClickListener(this, viewHolder, 1));
				return viewHolder;
		}
	}
}
