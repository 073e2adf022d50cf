/*
 * TaggedCallback uses verse directly as the chapter list's adapter position.
 */
package events;

/**
 * A verse was chosen: the open chapter scrolls to it.
 */
public final class ChapterSelectedEvent {
    public final int verse;

    public ChapterSelectedEvent(int verse) {
        this.verse = verse;
    }
}
