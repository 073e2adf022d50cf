package me.gardetro.creative.coder.bee.bible.malayalam.room;

import android.database.Cursor;
import android.os.Looper;

import base.BibleDao;

import framework.FrameworkDatabase;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;
import sqlite.SqlQuery;

import storage.DatabaseConfig;
import storage.TableInvalidationTracker;

public abstract class AppDatabase {
    public volatile SqlDatabase dbInstance;
    public Executor queryExecutor;

    public List typeConverters;
    public boolean mainThreadQueriesAllowed;
    public boolean suspendingTransactionAllowed;

    public final ReentrantReadWriteLock closeLock;
    public SqlOpenHelper openHelper;

    public final ThreadLocal suspendingTransactionId;

    public final TableInvalidationTracker invalidationTracker;

    public abstract BibleDao getDao();

    public abstract TableInvalidationTracker createInvalidationTracker();
    
    public abstract SqlOpenHelper createOpenHelper(DatabaseConfig config);

    public AppDatabase() {
        closeLock = new ReentrantReadWriteLock();
        suspendingTransactionId = new ThreadLocal();
        new ConcurrentHashMap();
        // This runs inside the base constructor, so the subclass override executes before any of
        // the subclass's own field initializers.
        invalidationTracker = createInvalidationTracker();
    }

    public final void assertNotMainThread() {
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (!this.mainThreadQueriesAllowed && isMainThread) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    // Once the outermost transaction ends, a table refresh is scheduled on the query executor.
    public final void endTransaction() {
        ((FrameworkDatabase) this.openHelper.getDatabase()).delegate.endTransaction();
        // Still true while an outer transaction is open, so ending a nested transaction schedules
        // nothing.
        if (!((FrameworkDatabase) this.openHelper.getDatabase()).delegate.inTransaction()) {
            TableInvalidationTracker tracker = this.invalidationTracker;
            // Only one caller can flip the flag from false to true, so concurrent ends queue a
            // single refresh.
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                tracker.database.queryExecutor.execute(tracker.refreshRunnable);
            }
        }

    }

    public final Cursor query(SqlQuery query) {
        // The main-thread check runs before any database access.
        assertNotMainThread();
        // A thread holding a suspending-transaction id but with no open transaction is refused;
        // otherwise the query runs directly.
        if (!((FrameworkDatabase) this.openHelper.getDatabase()).delegate.inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        } else {
            return ((FrameworkDatabase) this.openHelper.getDatabase()).query(query);
        }
    }
}
