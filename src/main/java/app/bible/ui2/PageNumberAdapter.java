/*
 * Supplies a fixed number of rows labelled 1 to n, each drawn in the font saved by the font
 * settings sheet. The font is read once, in the constructor. A later font change therefore shows
 * only in a newly built adapter, such as the one PageNumberFragment creates on each resume.
 */
package app.bible.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.preference.PreferenceManager;

import androidx.core.content.res.ResourcesCompat;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

public final class PageNumberAdapter extends RecyclerView.Adapter {
    public final int itemCount;
    public final LayoutInflater inflater;
    public final Typeface typeface;

    public PageNumberAdapter(final Context context, final int size) {
        this.itemCount = size;
        this.inflater = LayoutInflater.from(context);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String storedFont = pref.getString("default_font", "chilanka");
        // The stored entry name, or chilanka when none is saved, is mapped back to a font resource
        // id in this package.
        int resId = context.getResources().getIdentifier(storedFont, "font", context.getPackageName());
        this.typeface = ResourcesCompat.getFont(context, resId);
    }

    @Override
    public PageNumberViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = this.inflater.inflate(R.layout.list_item_1, parent, false);
        final PageNumberViewHolder holder = new PageNumberViewHolder(view);
        // One click handler is attached per created holder and stays with it while the holder is
        // rebound to other positions.
        view.setOnClickListener(new ClickHandler(3, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Rows are 1-based: position 0 shows 1 and position 149 shows 150.
        final PageNumberViewHolder holder = (PageNumberViewHolder) viewHolder;
        ((TextView) holder.getTextView()).setText(String.valueOf(position + 1));
        ((TextView) holder.getTextView()).setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }
}
