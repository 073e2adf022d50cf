/*
 * Abstract Room database base that declares the DAO, invalidation tracker and open helper for a
 * subclass to supply. It refuses queries on the main thread and ones made under a
 * suspending-transaction marker outside a real transaction. When the outermost transaction ends it
 * asks the tracker to refresh, so observers learn of changed tables.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.room;

import android.database.Cursor;
import android.os.Looper;

import base.BibleDao;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class AppDatabase extends RoomDatabase {
    public volatile SupportSQLiteDatabase dbInstance;
    public Executor queryExecutor;

    public List typeConverters;
    /**
     * False by default, so assertNotMainThread throws on the main thread until this is set true.
     */
    public boolean mainThreadQueriesAllowed;
    public boolean suspendingTransactionAllowed;

    public final ReentrantReadWriteLock closeLock;
    public SupportSQLiteOpenHelper openHelper;

    /**
     * While this holds a value for the calling thread, query refuses to run unless the writable
     * database is inside a transaction.
     */
    public final ThreadLocal suspendingTransactionId;

    public final InvalidationTracker invalidationTracker;

    public abstract BibleDao getDao();

    public abstract InvalidationTracker createInvalidationTracker();
    
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public AppDatabase() {
        closeLock = new ReentrantReadWriteLock();
        suspendingTransactionId = new ThreadLocal();
        new ConcurrentHashMap();
        // RoomDatabase's constructor made the tracker, with the subclass's createInvalidationTracker.
        invalidationTracker = getInvalidationTracker();
    }

    /**
     * Called by the schema delegate once the database is open, as Room's generated code does.
     */
    public final void opened(SupportSQLiteDatabase db) {
        // Storing the connection in RoomDatabase's field lets inherited methods use it; the
        // tracker is then set up on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public final void assertNotMainThread() {
        // Compares threads directly, so any code running on the main looper's thread counts as the
        // main thread.
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (!this.mainThreadQueriesAllowed && isMainThread) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Once the outermost transaction ends, a table refresh is scheduled on the query executor.
    @Override
    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // Nested transactions keep inTransaction true; after two begins and one end nothing is
        // refreshed, and only the second end triggers it.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            // The tracker queues a single refresh however many transactions end at once.
            this.invalidationTracker.refreshVersionsAsync();
        }

    }

    @Override
    public final Cursor query(SupportSQLiteQuery query) {
        assertNotMainThread();
        // The main-thread check comes first, so that error wins when both rules are broken.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        } else {
            // Reads also go through the writable database, the same connection transactions use.
            return getOpenHelper().getWritableDatabase().query(query);
        }
    }
}
