/*
 * Restores a verse row's background when its popup closes: colorAccent if the verse's highlighted
 * flag is 1, transparent otherwise. The data, holder and adapter are captured at construction,
 * while the colour is resolved against the adapter's context at dismiss time. As a result, a
 * highlight changed while the popup was open shows up.
 */
package app.bible.ui;

import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bible.query.BibleDatas;

import me.gardetro.creative.coder.bee.bible.malayalam.R;
import util.NullChecks;

public final class BookmarkDismissListener implements PopupWindow.OnDismissListener {

	public final BibleDatas data;
	public final RecyclerView.ViewHolder holder;
	public final VerseAdapter adapter;

	public BookmarkDismissListener(BibleDatas data, RecyclerView.ViewHolder holder, VerseAdapter adapter) {
		this.data = data;
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override // android.widget.PopupWindow.OnDismissListener
	public final void onDismiss() {
		BibleDatas data = this.data;
		NullChecks.checkNotNullParameter("$bibleDatas", data);
		RecyclerView.ViewHolder holder = this.holder;
		NullChecks.checkNotNullParameter("$holder", holder);
		VerseAdapter adapter = this.adapter;
		NullChecks.checkNotNullParameter("this$0", adapter);
		int colorRes = data.highlighted == 1 ? R.color.colorAccent : R.color.transparent;
		int resolved = ContextCompat.getColor(adapter.context, colorRes);
		// The holder must be a VerseItemViewHolder, or this cast throws.
		VerseItemViewHolder viewHolder = (VerseItemViewHolder) holder;
		viewHolder.verseText.setBackgroundTextColor(resolved);
	}
}
