package app.bible.ui;

import android.view.View;

import androidx.recyclerview.widget.i1_2;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import me.gardetro.creative.coder.bee.bible.malayalam.adapters.BgColorTextView;

/**
 * Holds one verse row. Its BgColorTextView carries the highlight set by VerseAdapter and
 * BookmarkDismissListener.
 */
public final class VerseItemViewHolder extends i1_2 {

	public final BgColorTextView verseText;

	public VerseItemViewHolder(View view) {
		super(view);

		BgColorTextView verseTextView = (BgColorTextView) view.findViewById(R.id.verseTextView);
		d6.b_2.j("itemView.verseTextView", verseTextView);
		this.verseText = verseTextView;
	}
}
