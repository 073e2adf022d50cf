/*
 * Builds each read on the bible table as a Room query with bound arguments and wraps it with
 * RxRoom.createMaybe, naming the bible table; nothing touches the database until the Maybe is
 * subscribed. The FlagUpdateStatement instances passed to the superclass, variant 0 then 1, become
 * its highlight and bookmark statements by argument order.
 */
package base;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import bible.query.FlagUpdateStatement;
import bible.query.VerseReader;

import dao.DatabaseHolder;

import io.reactivex.Maybe;

import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

/**
 * The queries on the bible table. Each gives a Maybe that runs the query when subscribed; the
 * writes go through UpdateTask with this DAO's two statements.
 */
public final class BibleDao extends DatabaseHolder {
    private static final String[] TABLES = {"bible"};

    public BibleDao(AppDatabase database) {
        super(database, new FlagUpdateStatement(database, 0), new FlagUpdateStatement(database, 1));
    }

    /** The number of verses in one chapter of a book. */
    public final Maybe getVerseCount(int book, int chapter) {
        // Arguments are numbered from 1 and the count given to acquire must match the
        // placeholders; COUNT(*) always yields one row, 0 for a chapter with no verses.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM bible WHERE Book = ? AND Chapter = ?", 2);
        query.bindLong(1, book);
        query.bindLong(2, chapter);
        return RxRoom.createMaybe(database, TABLES, new VerseReader(this, query, 2));
    }

    /** The verses of one chapter in order. */
    public final Maybe getVerses(int book, int chapter) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bible WHERE Book = ? AND Chapter = ? ORDER BY Versecount", 2);
        query.bindLong(1, book);
        query.bindLong(2, chapter);
        return RxRoom.createMaybe(database, TABLES, new VerseReader(this, query, 0));
    }

    /** The verses whose text contains the given text, in the order of the book. */
    public final Maybe getVersesByText(String text) {
        // Substring match: an empty text matches every verse, and a % or _ inside the text acts as
        // a LIKE wildcard.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bible WHERE verse LIKE '%' || ? || '%' ORDER BY BibleVerseId", 1);
        query.bindString(1, text);
        return RxRoom.createMaybe(database, TABLES, new VerseReader(this, query, 4));
    }
}
