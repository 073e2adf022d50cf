/*
 * Ignores touch start and stop; every progress change, dragged or set in code, updates the sheet
 * and publishes the size at once.
 */
package listeners;

import android.widget.SeekBar;

import app.bible.ui2.FontSettingsSheet;

import events.EventBus;
import events.TextSizeChangedEvent;

/**
 * The font sheet's text-size seek bar: each change is recorded as the sheet's selectedSize and
 * published, so that open screens resize their text.
 */
public final class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FontSettingsSheet sheet;

    public SizeSeekBarListener(FontSettingsSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        sheet.selectedSize = progress;
        // The int progress widens to a float, so progress 18 goes out as 18.0 to every subscriber
        // of TextSizeChangedEvent.
        EventBus.publish(new TextSizeChangedEvent(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
