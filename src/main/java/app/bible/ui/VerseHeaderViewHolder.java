/*
 * Keeps the book and chapter text views of VerseAdapter's header row. They are looked up once in
 * the inflated header layout, so each bind only sets text and typeface.
 */
package app.bible.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import util.NullChecks;

public final class VerseHeaderViewHolder extends RecyclerView.ViewHolder {

	public final AppCompatTextView bookText;
	public final AppCompatTextView chapterText;

	public VerseHeaderViewHolder(View view) {
		super(view);

		// The header layout must provide verseBookTextView and verseChapterTextView as
		// AppCompatTextView.
		AppCompatTextView bookView = (AppCompatTextView) view.findViewById(R.id.verseBookTextView);
		NullChecks.checkNotNullExpressionValue("itemView.verseBookTextView", bookView);
		this.bookText = bookView;

		AppCompatTextView chapterView = (AppCompatTextView) view.findViewById(R.id.verseChapterTextView);
		NullChecks.checkNotNullExpressionValue("itemView.verseChapterTextView", chapterView);
		this.chapterText = chapterView;
	}
}
