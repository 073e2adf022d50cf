/*
 * Runs a Room query on the holder's database and turns the cursor into a result chosen by mode.
 * Modes 1 and 2 return the first column of the first row as an Integer. Any other value returns a
 * list of BibleDatas. Each read opens its own cursor and closes it in a finally block, even when a
 * column lookup throws. The query object is shared by every call. Only finalize releases it, so
 * call leaves it held.
 */
package bible.query;

import android.database.Cursor;

import dao.DatabaseHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

// Depending on mode, maps the query rows to BibleDatas or reads a single integer.
public final class VerseReader implements Callable {

    /**
     * This value selects the result shape in call, and any value other than 1 or 2 maps rows to
     * BibleDatas.
     */
    public final int mode;
    public final DatabaseHolder holder;
    /**
     * The bound query run on every call, released only by finalize.
     */
    public final RoomSQLiteQuery sql;

    public VerseReader(DatabaseHolder holder, RoomSQLiteQuery sql, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.sql = sql;
    }

    @Override
    public final Object call() {
        // Modes 0 and 3 and any unknown value read verses. Inside readVerses, every branch then
        // does the same work.
        switch (this.mode) {
            case 0:
                return readVerses();
            case 1:
                return readFirstInt();
            case 2:
                return readFirstInt();
            case 3:
                return readVerses();
            default:
                return readVerses();
        }
    }

    public final ArrayList readVerses() {
        int i = this.mode;
        RoomSQLiteQuery sql = this.sql;
        DatabaseHolder databaseHolder = this.holder;
        // All three branches are identical, so mode matters only for the choice between readVerses
        // and readFirstInt.
        switch (i) {
            case 0:
                // The read runs directly on the database with no transaction around it, unlike the
                // writes in UpdateTask.
                Cursor query = ((AppDatabase) databaseHolder.database).query(sql);
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws, and the finally block still closes the cursor.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "Chapter");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "verse");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "Book");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "Versecount");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "highlighted");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "bookmarked");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "BibleVerseId");
                    // The list is sized to the row count so it does not grow as rows are added. An
                    // empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL verse column would reach the BibleDatas constructor's non-null
                        // check on verse.
                        arrayList.add(new BibleDatas(query.getInt(columnIndex), query.getString(columnIndex2), query.getInt(columnIndex3), query.getInt(columnIndex4), query.getInt(columnIndex5), query.getInt(columnIndex6), query.getInt(columnIndex7)));
                    }
                    return arrayList;
                } finally {
                    // Closing here frees the cursor whether the loop finished or a lookup threw.
                    query.close();
                }
            case 3:
                Cursor query2 = ((AppDatabase) databaseHolder.database).query(sql);
                try {
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "Chapter");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "verse");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "Book");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query2, "Versecount");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query2, "highlighted");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query2, "bookmarked");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query2, "BibleVerseId");
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList2.add(new BibleDatas(query2.getInt(columnIndex8), query2.getString(columnIndex9), query2.getInt(columnIndex10), query2.getInt(columnIndex11), query2.getInt(columnIndex12), query2.getInt(columnIndex13), query2.getInt(columnIndex14)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                }
            default:
                Cursor query3 = ((AppDatabase) databaseHolder.database).query(sql);
                try {
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query3, "Chapter");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query3, "verse");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query3, "Book");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query3, "Versecount");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query3, "highlighted");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query3, "bookmarked");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query3, "BibleVerseId");
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        arrayList3.add(new BibleDatas(query3.getInt(columnIndex15), query3.getString(columnIndex16), query3.getInt(columnIndex17), query3.getInt(columnIndex18), query3.getInt(columnIndex19), query3.getInt(columnIndex20), query3.getInt(columnIndex21)));
                    }

                    return arrayList3;
                } finally {
                    query3.close();
                }
        }
    }

    public final Integer readFirstInt() {
        int i = this.mode;
        // This stays null unless a first row exists and its first column is not NULL, so both an
        // empty result and a NULL value yield null.
        Integer num = null;
        RoomSQLiteQuery sql = this.sql;
        DatabaseHolder holder = this.holder;
        switch (i) {
            case 1:
                Cursor cursor = ((AppDatabase) holder.database).query(sql);
                try {
                    // Only column 0 of the first row is read, and any later rows are ignored. For
                    // example, a count query returning 5 gives Integer 5.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }

                    return num;
                } finally {
                    cursor.close();
                }
            // Mode 2 and any other value land here and follow the same steps as mode 1.
            default:
                Cursor cursor2 = ((AppDatabase) holder.database).query(sql);
                try {
                    if (cursor2.moveToFirst() && !cursor2.isNull(0)) {
                        num = Integer.valueOf(cursor2.getInt(0));
                    }

                    return num;
                } finally {
                    cursor2.close();
                }
        }
    }

    // Releases the query once this task is collected.
    @Override
    public final void finalize() {
        // Every mode releases the same query, so the switch does not change the outcome.
        switch (this.mode) {
            case 0:
                this.sql.release();
                break;
            case 1:
                this.sql.release();
                break;
            case 2:
                this.sql.release();
                break;
            case 3:
                this.sql.release();
                break;
            default:
                this.sql.release();
                break;
        }
    }
}
