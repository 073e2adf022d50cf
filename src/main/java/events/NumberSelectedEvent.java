/*
 * position is zero-based, so chapter n arrives as n - 1, for example chapter 3 as 2.
 */
package events;

/**
 * A chapter was chosen in the bottom sheet (position 0 is chapter 1).
 */
public final class NumberSelectedEvent {
    public final int position;

    public NumberSelectedEvent(int position) {
        this.position = position;
    }
}
