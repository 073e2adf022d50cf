/*
 * Raises the seek bar's minimum to MIN_SIZE, so progress starts at 10; setMin exists only from API
 * 26.
 */
package widgets;

import android.annotation.TargetApi;
import android.widget.SeekBar;

/**
 * Settings of the text-size seek bar that need API 26.
 */
public final class SeekBarHelper {
    /** The smallest text size offered, in sp. */
    public static final int MIN_SIZE = 10;

    private SeekBarHelper() {
    }

    @TargetApi(26)
    public static void configure(SeekBar seekBar) {
        seekBar.setMin(MIN_SIZE);
    }
}
