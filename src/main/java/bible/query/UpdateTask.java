package bible.query;

import dao.DatabaseHolder;

import dbapi.SupportDatabase;

import dbframework.FrameworkDatabase;
import dbframework.FrameworkStatement;

import java.util.concurrent.Callable;

import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

import roomdb.SharedStatement;

// Runs one of two update statements, chosen by mode, with two bound int values.
public final class UpdateTask implements Callable {

    public final int mode;
    public final DatabaseHolder holder;
    public final int firstValue;
    public final int secondValue;


    public UpdateTask(DatabaseHolder holder, int firstValue, int secondValue, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object call() {
        // Both branches call execute, which chooses the statement by mode itself. The result is
        // always null.
        switch (this.mode) {
            case 0:
                execute();
                return null;
            default:
                execute();
                return null;
        }
    }

    public final void execute() {
        int i = this.mode;
        int first = this.firstValue;
        int second = this.secondValue;
        DatabaseHolder holder = this.holder;
        switch (i) {
            // Mode 0 uses the holder's alternateStatement; every other mode uses updateStatement.
            case 0:
                // The acquired statement may or may not be the holder's shared one, so the finally
                // block checks which before clearing the lock.
                FrameworkStatement updateStatement = ((SharedStatement) holder.alternateStatement).acquire();
                // Indices are 1-based: firstValue binds to the first placeholder and secondValue
                // to the second.
                updateStatement.bindLong(1, first);
                updateStatement.bindLong(2, second);
                AppDatabase appDatabase = (AppDatabase) holder.database;
                // Throws on the main thread before the database is opened for writing.
                appDatabase.assertNotMainThread();
                SupportDatabase writableDb = appDatabase.openHelper.getWritableDatabase();
                // Triggers are synced on the writable database before the transaction begins.
                appDatabase.invalidationTracker.syncTriggers(writableDb);
                ((FrameworkDatabase) writableDb).delegate.beginTransaction();
                // Success is marked only after the update runs. If executeUpdateDelete throws,
                // endTransaction runs without it and the change is rolled back.
                try {
                    updateStatement.delegate.executeUpdateDelete();
                    ((FrameworkDatabase) ((AppDatabase) holder.database).openHelper.getWritableDatabase()).delegate.setTransactionSuccessful();
                } finally {
                    ((AppDatabase) holder.database).endTransaction();
                    // Only the shared statement has its lock cleared so it can be acquired again.
                    // Any other statement is left alone.
                    if (updateStatement == ((SharedStatement) holder.alternateStatement).statement) {
                        ((SharedStatement) holder.alternateStatement).lock.set(false);
                    }
                }
                break;
            default:

                // Same steps as mode 0, but using updateStatement.
                FrameworkStatement updateStatement2 = ((SharedStatement) holder.updateStatement).acquire();
                updateStatement2.bindLong(1, first);
                updateStatement2.bindLong(2, second);
                AppDatabase appDatabase2 = (AppDatabase) holder.database;
                appDatabase2.assertNotMainThread();
                SupportDatabase writableDb2 = appDatabase2.openHelper.getWritableDatabase();
                appDatabase2.invalidationTracker.syncTriggers(writableDb2);
                ((FrameworkDatabase) writableDb2).delegate.beginTransaction();
                try {
                    updateStatement2.delegate.executeUpdateDelete();
                    ((FrameworkDatabase) ((AppDatabase) holder.database).openHelper.getWritableDatabase()).delegate.setTransactionSuccessful();
                } finally {
                    ((AppDatabase) holder.database).endTransaction();
                    if (updateStatement2 == ((SharedStatement) holder.updateStatement).statement) {
                        ((SharedStatement) holder.updateStatement).lock.set(false);
                    }
                }
                break;
        }
    }
}
