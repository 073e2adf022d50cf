package bible.query;

import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

import roomdb.SharedStatement;

public final class CountedStatement extends SharedStatement {
    /**
     * Stored as given; nothing in this class reads it.
     */
    public final int variant;

    public CountedStatement(AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
    }
}
