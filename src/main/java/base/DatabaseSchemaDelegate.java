/*
 * Room calls this delegate while opening the database file: createAllTables for a fresh file,
 * onValidateSchema to compare what is on disk with the one expected table, and onOpen once the
 * database is ready. An invalid result makes Room refuse the file with the returned message
 * instead of reading rows with the wrong columns. VERSION is the schema version Room records and
 * compares against.
 */
package base;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

/**
 * Room's open-helper delegate for the one table, bible: creates it in a new database and checks
 * that the bundled database has exactly this schema.
 */
public final class DatabaseSchemaDelegate extends RoomOpenHelper.Delegate {
    public static final int VERSION = 1;
    private static final String TABLE = "bible";
    private final AppDatabase database;

    public DatabaseSchemaDelegate(AppDatabase database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        // The column names, types, NOT NULL flags and primary key here must match onValidateSchema
        // exactly, or a database this method made would fail its own check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bible` (`BibleVerseId` INTEGER NOT NULL, `Book` INTEGER NOT NULL, "
                + "`Chapter` INTEGER NOT NULL, `Versecount` INTEGER NOT NULL, `verse` TEXT NOT NULL, "
                + "`highlighted` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`BibleVerseId`))");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `bible`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
        database.opened(db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // Column arguments: name, type, NOT NULL, primary-key position (1 for BibleVerseId, 0 for
        // every other column), and no default value.
        columns.put("BibleVerseId", new TableInfo.Column("BibleVerseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("Book", new TableInfo.Column("Book", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("Chapter", new TableInfo.Column("Chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("Versecount", new TableInfo.Column("Versecount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("verse", new TableInfo.Column("verse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("highlighted", new TableInfo.Column("highlighted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the expected table declares no foreign keys and no indices.
        TableInfo expected = new TableInfo(TABLE, columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, TABLE);
        // A difference such as an extra column, another type or a nullable column fails the check;
        // the message prints both shapes one after the other.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "bible(BibleDatas).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
