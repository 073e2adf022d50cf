/*
 * Shows one chapter as a list whose first row is a header with the book name and chapter number,
 * followed by one row per verse. Positions are shifted by one: position p shows verses.get(p - 1)
 * and is labelled verse p. Text size and font come from shared preferences at construction and are
 * applied on every bind. Each verse row gets a superscript number, a themed text colour, a
 * highlight background and a click listener built from its data and position.
 */
package app.bible.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.ui2.ChapterFragment;

import callback.BookCallback;

import bible.query.BibleDatas;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.adapters.BgColorTextView;
import util.NullChecks;

public final class VerseAdapter extends RecyclerView.Adapter {

	public final String bookName;
	public final int chapter;
	public final Context context;
	public int fontId;
	/**
	 * Always 1, so it never clashes with the header type 0.
	 */
	public final int verseViewType;
	public final List verses;
	public float textSize;
	public final BookCallback callback;

	/**
	 * Reads the same preference keys as BookmarkAdapter, defaulting to 16sp and the font named
	 * chilanka. The ChapterFragment is stored as the BookCallback.
	 */
	public VerseAdapter(ArrayList list, Context context, String bookName, int chapter, ChapterFragment callback) {
		super();
		NullChecks.checkNotNullParameter("bookName", bookName);
		this.verseViewType = 1;
		this.verses = list;
		this.context = context;
		this.bookName = bookName;
		this.chapter = chapter;
		this.callback = callback;

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
		this.textSize = prefs.getFloat("default_size", 16f);
		String defaultFont = prefs.getString("default_font", "chilanka");
		this.fontId = this.context.getResources().getIdentifier(defaultFont, "font", this.context.getPackageName());
	}

	// Item count including the header row.
	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final int getItemCount() {
		return this.verses.size() + 1;
	}

	// View type: 0 for the header row, verseViewType for verse rows.
	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final int getItemViewType(int position) {
		return position == 0 ? 0 : this.verseViewType;
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Context context = this.context;
		Typeface typeface = ResourcesCompat.getFont(context, this.fontId);


		// Header rows are recognised by holder type, not by position. A holder of neither type is
		// skipped.
		if (!(holder instanceof VerseItemViewHolder)) {
			if (holder instanceof VerseHeaderViewHolder) {
				VerseHeaderViewHolder viewHolder = (VerseHeaderViewHolder) holder;
				CharSequence name = this.bookName;
				TextView bookView = viewHolder.bookText;
				bookView.setText(name);
				String number = String.valueOf(this.chapter);
				TextView chapterView = viewHolder.chapterText;
				chapterView.setText(number);
				chapterView.setTypeface(typeface);
				bookView.setTypeface(typeface);
			}
			return;
		}

		// Offset by one for the header: position 1 reads index 0 and is labelled verse 1. The
		// labels are therefore right only when the list holds the chapter's verses in order from
		// the first.
		Object obj = this.verses.get(position - 1);
		BibleDatas data = (BibleDatas) obj;
		String verseNumber = String.valueOf(position);

		String verseText = data.verse;
		VerseItemViewHolder viewHolder2 = (VerseItemViewHolder) holder;
		float text = this.textSize;
		BgColorTextView textView = viewHolder2.verseText;
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, text);
		textView.setTypeface(typeface);

		// Example: position 12 with the text "In the" gives "12 In the". The superscript covers
		// [0, 2) and the colour span covers [3, 9).
		String fullText = verseNumber + " " + verseText;
		SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
		int superStart = 0;
		int superEnd = verseNumber.length();
		// 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside
		// the span.
		builder.setSpan(new SuperscriptSpan(), superStart, superEnd, 33);

		TypedValue colorValue = new TypedValue();
		Resources.Theme theme = context.getTheme();
		// With no theme, colorValue.data stays 0, which as a colour is fully transparent.
		if (theme != null) {
			theme.resolveAttribute(R.attr.primaryTextColor, colorValue, true);
		}
		int color = colorValue.data;

		ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
		int textStart = verseNumber.length() + 1;
		int textEnd = textStart + verseText.length();
		builder.setSpan(colorSpan, textStart, textEnd, 33);

		// The highlight is set again on every bind, so a recycled holder does not keep the
		// previous verse's background.
		int colorRes = data.highlighted == 1 ? R.color.colorAccent : R.color.transparent;
		color = ContextCompat.getColor(context, colorRes);

		textView.setBackgroundTextColor(color);
		textView.setText(builder);

		// A new listener is made on each bind and captures this row's data and position. Header
		// rows get no listener.
		VerseMenuClickListener clickListener = new VerseMenuClickListener(holder, this, data, position);
		View rowLayout = holder.itemView;
		rowLayout.setOnClickListener(clickListener);
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		NullChecks.checkNotNullParameter("parent", parent);

		Context context = this.context;
		// viewType 0 comes only from position 0 in getItemViewType; every other value builds a
		// verse row.
		if (viewType == 0) {
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.layout_adapter_verse_header, parent, false);
			NullChecks.checkNotNullExpressionValue("from(context).inflate(\n …  false\n                )", view);
			VerseHeaderViewHolder headerHolder = new VerseHeaderViewHolder(view);

			return headerHolder;
		} else {
			LayoutInflater inflater = LayoutInflater.from(context);
			View view = inflater.inflate(R.layout.layout_adapter_verse, parent, false);
			NullChecks.checkNotNullExpressionValue("from(context).inflate(\n …  false\n                )", view);
			VerseItemViewHolder itemHolder = new VerseItemViewHolder(view);

			return itemHolder;
		}
	}
}
