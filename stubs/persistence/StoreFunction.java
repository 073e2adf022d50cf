/*
 * Stand-in for the Google transport runtime's SQLiteEventStore.Function: maps a database or cursor
 * to a result.
 */
package persistence;

public interface StoreFunction {
    Object apply(Object obj);
}
