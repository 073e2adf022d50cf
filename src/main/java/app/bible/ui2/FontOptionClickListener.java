/*
 * Maps a fixed option index to one of four font resources and applies that choice when the option
 * is tapped. A click stores the font in the owning sheet's selectedFont, which the sheet saves to
 * preferences when it is cancelled. It then recolours the four option labels through
 * applyTextColor, so only the chosen one carries the accent colour. Last, it publishes a
 * FontChangedEvent with the font resource id for other screens to react to.
 */
package app.bible.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import events.FontChangedEvent;
import events.EventBus;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

/**
 * Handles font selection clicks for all font options in the settings dialog.
 */
public final class FontOptionClickListener implements View.OnClickListener {
    /**
     * Index 0 selects vishakam, 1 chilanka and 2 panchami. Any other value, including the 3 that
     * the sheet passes, selects ambili.
     */
    public final int index;
    public final FontSettingsSheet owner;
    /**
     * Root of the sheet's inflated layout. All four option labels are looked up under it on every
     * click, so it must be the view that contains them.
     */
    public final View view;

    public FontOptionClickListener(final FontSettingsSheet owner, final View view, final int fontIndex) {
        this.index = fontIndex;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(final View v) {
        switch (index) {
            case 0: {
                owner.selectedFont = R.font.vishakam;
                AppCompatTextView selectedView = (AppCompatTextView) view.findViewById(R.id.vishakamFont);
                // The selected label is also in the list of all labels, so it is first reset to
                // the plain colour with the others and then given the accent colour.
                owner.applyTextColor(selectedView, (AppCompatTextView) view.findViewById(R.id.vishakamFont), (AppCompatTextView) view.findViewById(R.id.ambiliFont), (AppCompatTextView) view.findViewById(R.id.panchamiFont), (AppCompatTextView) view.findViewById(R.id.chilankaFont));
                EventBus.publish(new FontChangedEvent(R.font.vishakam));
                return;
            }
            case 1: {
                owner.selectedFont = R.font.chilanka;
                AppCompatTextView selectedView = (AppCompatTextView) view.findViewById(R.id.chilankaFont);
                owner.applyTextColor(selectedView, (AppCompatTextView) view.findViewById(R.id.vishakamFont), (AppCompatTextView) view.findViewById(R.id.ambiliFont), (AppCompatTextView) view.findViewById(R.id.panchamiFont), (AppCompatTextView) view.findViewById(R.id.chilankaFont));
                EventBus.publish(new FontChangedEvent(R.font.chilanka));
                return;
            }
            case 2: {
                owner.selectedFont = R.font.panchami;
                AppCompatTextView selectedView = (AppCompatTextView) view.findViewById(R.id.panchamiFont);
                owner.applyTextColor(selectedView, (AppCompatTextView) view.findViewById(R.id.vishakamFont), (AppCompatTextView) view.findViewById(R.id.ambiliFont), (AppCompatTextView) view.findViewById(R.id.panchamiFont), (AppCompatTextView) view.findViewById(R.id.chilankaFont));
                EventBus.publish(new FontChangedEvent(R.font.panchami));
                return;
            }
            // Reached for index 3 and for any unexpected index, such as 7 or -1, so every index
            // leaves the sheet with some font selected.
            default: {
                owner.selectedFont = R.font.ambili;
                AppCompatTextView selectedView = (AppCompatTextView) view.findViewById(R.id.ambiliFont);
                owner.applyTextColor(selectedView, (AppCompatTextView) view.findViewById(R.id.vishakamFont), (AppCompatTextView) view.findViewById(R.id.ambiliFont), (AppCompatTextView) view.findViewById(R.id.panchamiFont), (AppCompatTextView) view.findViewById(R.id.chilankaFont));
                EventBus.publish(new FontChangedEvent(R.font.ambili));
                return;
            }
        }
    }
}
