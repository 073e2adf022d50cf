package bible.query;

import dao.DatabaseHolder;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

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
            // Mode 0 uses the holder's highlightStatement; every other mode uses bookmarkStatement.
            case 0:
                // The statement is acquired from the holder and released to it in the finally block.
                SupportSQLiteStatement updateStatement = holder.highlightStatement.acquire();
                // Indices are 1-based: firstValue binds to the first placeholder and secondValue
                // to the second.
                updateStatement.bindLong(1, first);
                updateStatement.bindLong(2, second);
                AppDatabase appDatabase = (AppDatabase) holder.database;
                // Throws on the main thread before the database is opened for writing.
                appDatabase.assertNotMainThread();
                // Room syncs its triggers on the writable database before the transaction begins.
                appDatabase.beginTransaction();
                // Success is marked only after the update runs. If executeUpdateDelete throws,
                // endTransaction runs without it and the change is rolled back.
                try {
                    updateStatement.executeUpdateDelete();
                    ((AppDatabase) holder.database).setTransactionSuccessful();
                } finally {
                    ((AppDatabase) holder.database).endTransaction();
                    // The shared statement can then be acquired again.
                    holder.highlightStatement.release(updateStatement);
                }
                break;
            default:

                // Same steps as mode 0, but using bookmarkStatement.
                SupportSQLiteStatement updateStatement2 = holder.bookmarkStatement.acquire();
                updateStatement2.bindLong(1, first);
                updateStatement2.bindLong(2, second);
                AppDatabase appDatabase2 = (AppDatabase) holder.database;
                appDatabase2.assertNotMainThread();
                appDatabase2.beginTransaction();
                try {
                    updateStatement2.executeUpdateDelete();
                    ((AppDatabase) holder.database).setTransactionSuccessful();
                } finally {
                    ((AppDatabase) holder.database).endTransaction();
                    holder.bookmarkStatement.release(updateStatement2);
                }
                break;
        }
    }
}
