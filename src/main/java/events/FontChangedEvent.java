/*
 * BookmarkEventConsumer stores font as the adapter's fontId and redraws the rows.
 */
package events;

/**
 * A font was chosen (a font resource id).
 */
public final class FontChangedEvent {
    public final int font;

    public FontChangedEvent(int font) {
        this.font = font;
    }
}
