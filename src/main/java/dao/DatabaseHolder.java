package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * What the queries and updates of BibleDao run on: the database, and its two shared update
 * statements (alternateStatement sets highlighted, updateStatement sets bookmarked).
 */
public abstract class DatabaseHolder {
    public final RoomDatabase database;
    public final SharedSQLiteStatement alternateStatement;
    public final SharedSQLiteStatement updateStatement;

    protected DatabaseHolder(RoomDatabase database, SharedSQLiteStatement alternateStatement, SharedSQLiteStatement updateStatement) {
        this.database = database;
        this.alternateStatement = alternateStatement;
        this.updateStatement = updateStatement;
    }
}
