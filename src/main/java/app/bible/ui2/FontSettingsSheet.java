/*
 * Bottom sheet that lets the user choose one of four fonts and a text size, restoring the last
 * saved choice when it opens. onCreateView reads the stored font name and size from the default
 * shared preferences and highlights the matching option. It then attaches FontOptionClickListener
 * instances and a SizeSeekBarListener, which update the public selectedFont and selectedSize
 * fields. onCancel writes those two fields back to the same preferences, so the choice in effect
 * is saved when the sheet is cancelled.
 */
package app.bible.ui2;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

import androidx.preference.PreferenceManager;

import widgets.SeekBarHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import listeners.SizeSeekBarListener;

import androidx.core.content.ContextCompat;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

public final class FontSettingsSheet extends BottomSheetDialogFragment {

    /**
     * Font resource id in use. It is saved by entry name, so it must stay an id that
     * getResourceEntryName can resolve.
     */
    public int selectedFont = R.font.chilanka;
    public float selectedSize = 16f;

    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final int getTheme() {
        // Picks the dark sheet style when the saved_theme preference is true. With no stored
        // value, the light style is used.
        return PreferenceManager.getDefaultSharedPreferences(this.getContext()).getBoolean("saved_theme", false) ? R.style.BottomSheetDark : R.style.BottomSheetLight;
    }

    public final void applyTextColor(final AppCompatTextView selectedView, final AppCompatTextView... allViews) {
        final TypedValue value = new TypedValue();
        final Resources.Theme theme = this.requireContext().getTheme();
        // If the theme is null or lacks the attribute, value.data keeps the 0 of a new TypedValue,
        // and every label is given that colour.
        if (theme != null) {
            theme.resolveAttribute(R.attr.primaryTextColor, value, true);
        }
        final int resolvedColor = value.data;

        // Every label, the selected one included, gets the theme colour first, so the accent
        // applied below lands on exactly one label.
        for (AppCompatTextView textView : allViews) {
            textView.setTextColor(resolvedColor);
        }
        selectedView.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorAccent));
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = settings.edit();
        // The font is stored by its resource entry name, for example chilanka. onCreateView and
        // PageNumberAdapter turn that name back into an id with getIdentifier.
        editor.putString("default_font", getResources().getResourceEntryName(selectedFont));
        editor.putFloat("default_size", selectedSize);
        // apply writes asynchronously, so the stored values may not be on disk yet when this
        // method returns.
        editor.apply();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View contentView = View.inflate(this.getContext(), R.layout.dialog_bottom_sheet, null);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String storedFont = pref.getString("default_font", "chilanka");
        float storedSize = pref.getFloat("default_size", 16f);
        // The seek bar gets its listener only after its progress is set, so the stored size is
        // taken here; otherwise onCancel would save the default back.
        selectedSize = storedSize;

        if (storedFont != null) {
            // getIdentifier returns 0 for a name with no matching font resource, for example a
            // stale stored name. 0 then falls to the default case below, and no label is
            // recoloured.
            int fontResId = getResources().getIdentifier(storedFont, "font", requireContext().getPackageName());
            selectedFont = fontResId;
        }

        AppCompatTextView selectedView;
        // Highlights the stored font's label. Each case passes all four labels, so the other three
        // are reset to the theme colour.
        switch (selectedFont) {
            case R.font.ambili:
                selectedView = contentView.findViewById(R.id.ambiliFont);
                applyTextColor(selectedView, (AppCompatTextView) contentView.findViewById(R.id.vishakamFont), (AppCompatTextView) contentView.findViewById(R.id.ambiliFont), (AppCompatTextView) contentView.findViewById(R.id.panchamiFont), (AppCompatTextView) contentView.findViewById(R.id.chilankaFont));
                break;
            case R.font.panchami:
                selectedView = contentView.findViewById(R.id.panchamiFont);
                applyTextColor(selectedView, (AppCompatTextView) contentView.findViewById(R.id.vishakamFont), (AppCompatTextView) contentView.findViewById(R.id.ambiliFont), (AppCompatTextView) contentView.findViewById(R.id.panchamiFont), (AppCompatTextView) contentView.findViewById(R.id.chilankaFont));
                break;
            case R.font.chilanka:
                selectedView = contentView.findViewById(R.id.chilankaFont);
                applyTextColor(selectedView, (AppCompatTextView) contentView.findViewById(R.id.vishakamFont), (AppCompatTextView) contentView.findViewById(R.id.ambiliFont), (AppCompatTextView) contentView.findViewById(R.id.panchamiFont), (AppCompatTextView) contentView.findViewById(R.id.chilankaFont));
                break;
            case R.font.vishakam:
                selectedView = contentView.findViewById(R.id.vishakamFont);
                applyTextColor(selectedView, (AppCompatTextView) contentView.findViewById(R.id.vishakamFont), (AppCompatTextView) contentView.findViewById(R.id.ambiliFont), (AppCompatTextView) contentView.findViewById(R.id.panchamiFont), (AppCompatTextView) contentView.findViewById(R.id.chilankaFont));
                break;
            default:
                break;
        }

        ((AppCompatSeekBar) contentView.findViewById(R.id.appCompatSeekBar)).setMax(50);
        // The seek bar runs from 0 to 50, and its progress is the stored size truncated to an int,
        // so 16.7 shows as 16. SeekBarHelper.configure is applied only on API 26 and higher.
        if (Build.VERSION.SDK_INT >= 26) {
            SeekBarHelper.configure((AppCompatSeekBar) contentView.findViewById(R.id.appCompatSeekBar));
        }

        ((AppCompatSeekBar) contentView.findViewById(R.id.appCompatSeekBar)).setProgress((int) storedSize);
        ((AppCompatSeekBar) contentView.findViewById(R.id.appCompatSeekBar)).setOnSeekBarChangeListener(new SizeSeekBarListener(this));
        ((AppCompatTextView) contentView.findViewById(R.id.vishakamFont)).setOnClickListener(new FontOptionClickListener(this, contentView, 0));
        ((AppCompatTextView) contentView.findViewById(R.id.chilankaFont)).setOnClickListener(new FontOptionClickListener(this, contentView, 1));
        ((AppCompatTextView) contentView.findViewById(R.id.panchamiFont)).setOnClickListener(new FontOptionClickListener(this, contentView, 2));
        ((AppCompatTextView) contentView.findViewById(R.id.ambiliFont)).setOnClickListener(new FontOptionClickListener(this, contentView, 3));
        // The indices 0 to 3 given to the listeners above select vishakam, chilanka, panchami and
        // ambili in FontOptionClickListener's switch, matching the labels they are attached to.
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        // The cache is emptied once the view is gone, so no entries from the destroyed layout are
        // carried into the next onCreateView.
        super.onDestroyView();
        viewCache.clear();
    }
}
