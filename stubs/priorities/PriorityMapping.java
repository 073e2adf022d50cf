/*
 * Stand-in for the Google transport runtime's PriorityMapping and its Priority enum: the stored
 * integer of a priority back to the priority.
 */
package priorities;

public final class PriorityMapping {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    private PriorityMapping() {
    }

    public static Priority fromValue(int value) {
        if (value < 0 || value >= Priority.values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return Priority.values()[value];
    }
}
