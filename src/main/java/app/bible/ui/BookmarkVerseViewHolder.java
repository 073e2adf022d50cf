/*
 * Holds the verse body and title views of one bookmarked-verse row. They are found once in the
 * inflated view, so binding can set them without searching again.
 */
package app.bible.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import util.NullChecks;

public final class BookmarkVerseViewHolder extends RecyclerView.ViewHolder {

	public final AppCompatTextView verseText;
	public final AppCompatTextView verseTitle;

	public BookmarkVerseViewHolder(View view) {
		super(view);

		// The layout must contain verseTextView and verseTitleTextView as AppCompatTextView, or
		// the casts fail.
		AppCompatTextView verseTextView = (AppCompatTextView) view.findViewById(R.id.verseTextView);
		NullChecks.checkNotNullExpressionValue("itemView.verseTextView", verseTextView);
		this.verseText = verseTextView;

		AppCompatTextView verseTitleView = (AppCompatTextView) view.findViewById(R.id.verseTitleTextView);
		NullChecks.checkNotNullExpressionValue("itemView.verseTitleTextView", verseTitleView);
		this.verseTitle = verseTitleView;
	}
}
