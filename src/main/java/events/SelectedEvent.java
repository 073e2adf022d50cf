/*
 * All three fields are final and set together, so a subscriber always gets a full location.
 */
package events;

/**
 * Go to a verse: a book, a chapter of it and a verse of that chapter (from a bookmark or a search
 * result).
 */
public final class SelectedEvent {
    public final int book;
    public final int chapter;
    public final int verse;

    public SelectedEvent(int book, int chapter, int verse) {
        this.book = book;
        this.chapter = chapter;
        this.verse = verse;
    }
}
