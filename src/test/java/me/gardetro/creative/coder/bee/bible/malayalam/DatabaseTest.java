/*
 * Checks the Room DAO against the bundled database and checks that a database with a foreign
 * schema is refused. Queries run either on a fresh executor thread through off, or on
 * Schedulers.io with blocking gets, because Room rejects main-thread queries. The first test reads
 * chapter counts, verses and text searches, then writes highlight and bookmark flags through
 * UpdateTask and reads them back. The second test plants an incompatible holybible.db before Room
 * opens the file.
 */
package me.gardetro.creative.coder.bee.bible.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomSQLiteQuery;

import base.BibleDao;

import bible.query.BibleDatas;
import bible.query.UpdateTask;
import bible.query.VerseReader;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import persistence.DatabaseBuilder;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The builder's name field is pointed at databases/holybible.db before build, and every test
     * works against that file.
     */
    private static AppDatabase open() {
        DatabaseBuilder builder = new DatabaseBuilder(RuntimeEnvironment.getApplication());
        builder.name = "databases/holybible.db";
        return builder.build();
    }

    /** Runs a query off the main thread, where Room allows it. */
    private static Object off(Callable<?> work) throws Exception {
        // get blocks until the work ends and wraps anything it throws in an ExecutionException,
        // which refusesADatabaseWithAnotherSchema catches.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static List<BibleDatas> bookmarked(BibleDao dao) throws Exception {
        // The raw query selects every row whose bookmarked column is 1. The cast is unchecked and
        // relies on the reader returning a list of BibleDatas for it.
        return (List<BibleDatas>) off(new VerseReader(dao, RoomSQLiteQuery.acquire("SELECT * FROM bible where bookmarked =  1", 0), 3));
    }

    @Test
    public void readsTheBundledVersesAndWritesHighlightsAndBookmarks() throws Exception {
        BibleDao dao = open().getDao();
        // Ordering chapters in descending order with limit 1 yields the highest chapter of the
        // bound book.
        RoomSQLiteQuery last = RoomSQLiteQuery.acquire("SELECT Chapter FROM bible WHERE Book = ? ORDER BY Chapter DESC  Limit 1", 1);
        last.bindLong(1, 4);
        // For book 4 the reader's result is 3, and NavigatorTest likewise finds three chapters for
        // that book.
        assertEquals(3, off(new VerseReader(dao, last, 1)));
        assertEquals(30, dao.getVerseCount(4, 2).subscribeOn(Schedulers.io()).blockingGet());

        List<BibleDatas> verses = (List<BibleDatas>) dao.getVerses(4, 2).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(30, verses.size());
        // Verses come back in verse order, numbered from 1 up to 30.
        for (int i = 0; i < verses.size(); i++) {
            assertEquals(i + 1, verses.get(i).verseCount);
        }
        // Index 6 holds verse 7, whose sample text ends in 5:2:7 for book 4, chapter 2.
        assertEquals("മാതൃകാ വാക്യം 5:2:7", verses.get(6).verse);

        List<BibleDatas> found = (List<BibleDatas>) dao.getVersesByText("വെളിച്ചം").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, found.size());
        assertEquals(0, found.get(0).book);
        assertEquals(42, found.get(1).book);
        // A word found nowhere yields an empty list, not a failure.
        assertEquals(0, ((List<?>) dao.getVersesByText("ഇല്ലാത്തവാക്ക്").subscribeOn(Schedulers.io()).blockingGet()).size());

        BibleDatas verse = verses.get(6);
        assertEquals(0, bookmarked(dao).size());
        // After both calls the verse is highlighted and bookmarked, so the last argument picks the
        // column (0 highlight, 1 bookmark) and the second is the value written.
        Completable.fromCallable(new UpdateTask(dao, 1, verse.bibleVerseId, 0)).subscribeOn(Schedulers.io()).blockingAwait();
        Completable.fromCallable(new UpdateTask(dao, 1, verse.bibleVerseId, 1)).subscribeOn(Schedulers.io()).blockingAwait();
        BibleDatas marked = bookmarked(dao).get(0);
        assertEquals(verse.bibleVerseId, marked.bibleVerseId);
        assertEquals(1, marked.highlighted);
        assertEquals(1, marked.bookmarked);

        // Writing 0 with column 1 clears the bookmark, so the bookmarked query finds no rows
        // again.
        Completable.fromCallable(new UpdateTask(dao, 0, verse.bibleVerseId, 1)).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(0, bookmarked(dao).size());
    }

    @Test
    public void refusesADatabaseWithAnotherSchema() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The databases directory may not exist yet in a fresh test application, and
        // openOrCreateDatabase needs it.
        app.getDatabasePath("holybible.db").getParentFile().mkdirs();
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("holybible.db"), null);
        // The table has the right name but lacks the entity's columns, so only Room's schema check
        // can reject it.
        other.execSQL("CREATE TABLE bible (BibleVerseId INTEGER PRIMARY KEY, verse TEXT)");
        other.setVersion(1);
        other.close();
        try {
            // Room opens the file lazily at the first query, so the failure arrives inside off as
            // the ExecutionException's cause.
            off(() -> open().getDao().getVerses(0, 1).blockingGet());
            fail("opened a database without the bible table's columns");
        } catch (java.util.concurrent.ExecutionException e) {
            // The message names the table and the entity, bible(BibleDatas), which shows the
            // rejection came from schema validation.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof IllegalStateException
                    && e.getCause().getMessage().contains("bible(BibleDatas)"));
        }
    }
}
