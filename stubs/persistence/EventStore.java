/*
 * Stand-in for the Google transport runtime's SQLiteEventStore: its default (protobuf) encoding and
 * tryWithCursor, which applies a function to a cursor and then closes it.
 */
package persistence;

import android.database.Cursor;

import transport.Encoding;

public final class EventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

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
