/*
 * SizeSeekBarListener sends seek-bar progress here, so a progress of 18 gives 18.0.
 */
package events;

/**
 * A text size was chosen, in sp.
 */
public final class TextSizeChangedEvent {
    public final float textSize;

    public TextSizeChangedEvent(float textSize) {
        this.textSize = textSize;
    }
}
