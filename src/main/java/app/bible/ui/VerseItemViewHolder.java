/*
 * Holds the single BgColorTextView of a verse row, found once so that VerseAdapter can set its
 * text, size, font and background colour on each bind.
 */
package app.bible.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.adapters.BgColorTextView;
import util.NullChecks;

public final class VerseItemViewHolder extends RecyclerView.ViewHolder {

	public final BgColorTextView verseText;

	public VerseItemViewHolder(View view) {
		super(view);

		BgColorTextView verseTextView = (BgColorTextView) view.findViewById(R.id.verseTextView);
		NullChecks.checkNotNullExpressionValue("itemView.verseTextView", verseTextView);
		this.verseText = verseTextView;
	}
}
