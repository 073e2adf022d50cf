/*
 * Carries one book index, published on EventBus for subscribers of this class.
 */
package events;

/**
 * A book was chosen (index into the book names).
 */
public final class BookSelectedEvent {
    public final int book;

    public BookSelectedEvent(int book) {
        this.book = book;
    }
}
