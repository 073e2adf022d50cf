/*
 * Keeps the database and the two update statements in public final fields, set once by the
 * constructor, so a subclass such as BibleDao picks which statement fills which role by argument
 * order.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * What the queries and updates of BibleDao run on: the database, and its two shared update
 * statements (highlightStatement sets highlighted, bookmarkStatement sets bookmarked).
 */
public abstract class DatabaseHolder {
    public final RoomDatabase database;
    public final SharedSQLiteStatement highlightStatement;
    public final SharedSQLiteStatement bookmarkStatement;

    protected DatabaseHolder(RoomDatabase database, SharedSQLiteStatement highlightStatement, SharedSQLiteStatement bookmarkStatement) {
        this.database = database;
        this.highlightStatement = highlightStatement;
        this.bookmarkStatement = bookmarkStatement;
    }
}
