/*
 * Stand-in for the Google transport runtime's SQLiteEventStore: tryWithCursor, which applies a
 * function to a cursor and then closes it.
 */
package persistence;

import android.database.Cursor;

public final class EventStore {
    private EventStore() {
    }

    public static Object withCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
