/*
 * Shows a list of book names with two header rows, one at position 0 and one at position 40, so a
 * list position and its name index differ by one before the second header and by two after it. The
 * constructor loads the font named by the default_font preference once, and onCreateViewHolder
 * applies it to each new row. Each row gets a kind 0 click handler that turns the tapped row's
 * position back into a book index and publishes it.
 */
package app.bible.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.preference.PreferenceManager;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import me.gardetro.creative.coder.bee.bible.malayalam.R;

public final class BookAdapter extends RecyclerView.Adapter {
    /**
     * List position of the highlighted row; it counts the header rows, because onBindViewHolder
     * compares it with the raw position.
     */
    public int selectedPosition;
    public final Context context;
    public final String[] names;
    public final LayoutInflater inflater;
    public final Typeface typeface;

    public BookAdapter(Context ctx, String[] books) {
        super();
        this.context = ctx;
        this.names = books;
        LayoutInflater inf = LayoutInflater.from(ctx);
        this.inflater = inf;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        String fontKey = prefs.getString("default_font", "chilanka");
        Resources resources = ctx.getResources();
        // Looks up the preference value as a font resource name in this package; a name with no
        // matching resource gives id 0.
        int fontRes = resources.getIdentifier(fontKey, "font", ctx.getPackageName());
        Typeface tf = ResourcesCompat.getFont(ctx, fontRes);
        this.typeface = tf;
    }

    @Override
    public final int getItemCount() {
        // two extra rows for the old and new testament headers
        int count = this.names.length + 2;
        // With 66 names, for example, this gives 68 rows at positions 0 to 67.
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NameViewHolder nameHolder = (NameViewHolder) holder;
        String label;
        TextView labelView;
        int textColor;
        Context ctx;
        // Every branch sets both text and color, because a recycled holder may last have shown a
        // header or a highlighted book.
        if (position == 0) {
            labelView = (TextView) nameHolder.getTextView();
            label = ((TextView) nameHolder.getTextView()).getContext().getString(R.string.old_s);
            labelView.setText(label);
            ((TextView) nameHolder.getTextView()).setTextColor(ContextCompat.getColor(((TextView) nameHolder.getTextView()).getContext(), R.color.colorPrimaryDark));
        } else if (position == 40) {
            labelView = (TextView) nameHolder.getTextView();
            label = ((TextView) nameHolder.getTextView()).getContext().getString(R.string.new_s);
            labelView.setText(label);
            ((TextView) nameHolder.getTextView()).setTextColor(ContextCompat.getColor(((TextView) nameHolder.getTextView()).getContext(), R.color.colorPrimaryDark));
        } else {
            // Positions 1 to 39 read names[0..38], and positions from 41 read one further back;
            // for example, position 41 reads names[39].
            label = this.names[position > 40 ? position - 2 : position - 1];

            TextView textView = (TextView) nameHolder.getTextView();
            textView.setText(label);
            // Rows other than selectedPosition take the theme's primaryTextColor, and the selected
            // row takes colorAccent.
            if (position != selectedPosition) {
                labelView = (TextView) nameHolder.getTextView();
                ctx = this.context;
                TypedValue primaryColor = new TypedValue();
                Resources.Theme isThemeNotNull = ctx.getTheme();
                if (isThemeNotNull != null) {
                    isThemeNotNull.resolveAttribute(R.attr.primaryTextColor, primaryColor, true);
                }
                textColor = primaryColor.data;
            } else {
                labelView = (TextView) nameHolder.getTextView();
                ctx = this.context;
                textColor = ContextCompat.getColor(ctx, R.color.colorAccent);
            }
            labelView.setTextColor(textColor);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.list_item_1, parent, false);
        final NameViewHolder holder = new NameViewHolder(view);
        ((TextView) holder.getTextView()).setTypeface(this.typeface);
        // The handler keeps the holder, not a position, and reads the adapter position at click
        // time, so a recycled holder reports the row it now shows.
        view.setOnClickListener(new ClickHandler(0, holder));
        return holder;
    }
}
