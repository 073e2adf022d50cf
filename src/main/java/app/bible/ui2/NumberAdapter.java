/*
 * Shows count numbered rows labelled 1 to count and highlights the row at selectedPosition. The
 * constructor loads the font named by the default_font preference, and every bind reapplies it
 * along with the text and color. Each created row gets a kind 1 click handler that publishes its
 * zero-based position.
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

public final class NumberAdapter extends RecyclerView.Adapter {

    /**
     * Zero-based position of the highlighted row; with selectedPosition 2, the row labelled 3 is
     * drawn in colorAccent.
     */
    public int selectedPosition;

    /**
     * Fixed number of rows; a count of 0 gives an empty list.
     */
    public final int count;

    public final Context context;

    public final LayoutInflater inflater;

    public final Typeface typeface;

    @Override
    public final int getItemCount() {
        return this.count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractHolder, int position) {
        NumberViewHolder numberHolder = (NumberViewHolder) abstractHolder;
        ((TextView) numberHolder.getTextView()).setText(String.valueOf(position + 1));
        ((TextView) numberHolder.getTextView()).setTypeface(typeface);
        int color;
        View labelView;
        // Both branches set a color, so a recycled holder that was highlighted loses the accent
        // when it is bound to another row.
        if (position == this.selectedPosition) {
            labelView = numberHolder.getTextView();
            color = ContextCompat.getColor(this.context, R.color.colorAccent);
            ((TextView) labelView).setTextColor(color);
        } else {
            Context ctx = this.context;
            TypedValue value = new TypedValue();
            Resources.Theme theme = ctx.getTheme();
            if (theme != null) {
                // Resolves references, so value.data holds the value the attribute finally points
                // to.
                theme.resolveAttribute(R.attr.primaryTextColor, value, true);
            }

            color = value.data;
            labelView = numberHolder.getTextView();
            ((TextView) labelView).setTextColor(color);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.list_item_1, parent, false);
        NumberViewHolder holder = new NumberViewHolder(view);
        // The handler keeps the holder and reads its adapter position at click time.
        ClickHandler clickHandler = new ClickHandler(1, holder);
        view.setOnClickListener((View.OnClickListener) clickHandler);
        return holder;
    }

    public NumberAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
        LayoutInflater inflater = LayoutInflater.from(context);
        this.inflater = inflater;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String fontName = prefs.getString("default_font", "chilanka");
        // getIdentifier yields 0 for an unknown font name, and getFont receives that 0 as is.
        int fontResId = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
        this.typeface = ResourcesCompat.getFont(context, fontResId);
    }
}
