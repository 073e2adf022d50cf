/*
 * Handles a row or button click according to its kind. Kind 0 turns a book list row into a book
 * index, kind 1 publishes a chosen number, kind 2 starts speech recognition for a SearchFragment,
 * and any other kind turns a page row into a verse number. Kinds 0, 1 and the default publish
 * events on EventBus, and the constructor's target must be the holder or fragment that its kind
 * casts to.
 */
package app.bible.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import events.BookSelectedEvent;
import events.ChapterSelectedEvent;
import events.EventBus;
import events.NumberSelectedEvent;
import me.gardetro.creative.coder.bee.bible.malayalam.R;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kindId, Object referenceTarget) {
        this.kind = kindId;
        this.target = referenceTarget;
    }

    @Override
    public final void onClick(View view) {
        int selectedKind = this.kind;
        Object reference = this.target;
        switch (selectedKind) {
            case 0:
                RecyclerView.ViewHolder holder1 = (NameViewHolder) reference;
                // Read at click time, so it reflects where a recycled holder currently sits.
                int pos1 = holder1.getAdapterPosition();
                BookSelectedEvent book1;
                // positions 0 and 40 are the testament headers, not books
                if (pos1 != 0 && pos1 != 40) {
                    // Examples: position 1 publishes book 0, 39 publishes 38, and 41 publishes 39,
                    // skipping both header rows.
                    if (pos1 <= 40) {
                        book1 = new BookSelectedEvent(pos1 - 1);
                        EventBus.publish(book1);
                    } else {
                        book1 = new BookSelectedEvent(pos1 - 2);
                        EventBus.publish(book1);
                    }
                }
                return;
            case 1:
                RecyclerView.ViewHolder holder = (NumberViewHolder) reference;
                // The index is zero-based while the row shows position + 1, so tapping the row
                // labelled 3 publishes 2.
                EventBus.publish(new NumberSelectedEvent(holder.getAdapterPosition()));
                return;
            case 2:
                androidx.fragment.app.Fragment searchFrag = (SearchFragment) reference;
                Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // Asks for free-form recognition in the Malayalam (India) locale, ml_IN, with a
                // localized prompt.
                speechIntent.putExtra("android.speech.extra.LANGUAGE", "ml_IN");
                speechIntent.putExtra("android.speech.extra.PROMPT", searchFrag.requireContext().getString(R.string.speech_alert));
                try {
                    // The result comes back to the fragment under request code 100.
                    searchFrag.startActivityForResult(speechIntent, 100);
                    return;
                } catch (ActivityNotFoundException ignored) {
                    Context ctx = searchFrag.getActivity();
                    Toast.makeText(ctx != null ? ctx.getApplicationContext() : null, searchFrag.requireContext().getString(R.string.not_supported), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                RecyclerView.ViewHolder holder2 = (PageNumberViewHolder) reference;
                // Row p shows verse p + 1, which the chapter lists at that position after its header.
                EventBus.publish(new ChapterSelectedEvent(holder2.getAdapterPosition() + 1));
                return;
        }
    }
}
