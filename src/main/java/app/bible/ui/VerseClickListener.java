/*
 * Forwards a click on a bookmarked-verse row to the owning BookmarkAdapter's listener, passing the
 * BibleDatas at the clicked row. The variant must match how the adapter created the holder: 0 for
 * VerseViewHolder and anything else for BookmarkVerseViewHolder, because each branch casts to that
 * type.
 */
package app.bible.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bible.query.BibleDatas;

import callback.ItemClickCallback;
import util.NullChecks;

public final class VerseClickListener implements View.OnClickListener {

	public final int variant;
	public final RecyclerView.Adapter adapter;
	public final RecyclerView.ViewHolder viewHolder;

	public VerseClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int arg) {
		this.variant = arg;
		this.adapter = adapter;
		this.viewHolder = viewHolder;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		switch (this.variant) {
			case 0:
				BookmarkAdapter adapter = (BookmarkAdapter) this.adapter;
				VerseViewHolder viewHolder = (VerseViewHolder) this.viewHolder;
				NullChecks.checkNotNullParameter("this$0", adapter);
				NullChecks.checkNotNullParameter("$viewHolder", viewHolder);
				// The position is read when the click happens, not when the listener was made. It
				// therefore follows the holder after rows shift or after the holder is rebound.
				int position = this.viewHolder.getAdapterPosition();
				BibleDatas data = (BibleDatas) adapter.verses.get(position);
				ItemClickCallback itemClickCallback = adapter.listener;
				itemClickCallback.onItemClick(data);
				return;
			default:
				BookmarkAdapter adapter2 = (BookmarkAdapter) this.adapter;
				BookmarkVerseViewHolder viewHolder2 = (BookmarkVerseViewHolder) this.viewHolder;
				NullChecks.checkNotNullParameter("this$0", adapter2);
				NullChecks.checkNotNullParameter("$viewHolder", viewHolder2);
				// Same lookup as case 0, done with the other holder type.
				int position2 = this.viewHolder.getAdapterPosition();
				BibleDatas data2 = (BibleDatas) adapter2.verses.get(position2);
				ItemClickCallback itemClickCallback2 = adapter2.listener;
				itemClickCallback2.onItemClick(data2);
				return;
		}
	}
}
