/*
 * Holds one of the two UPDATE statements on a verse's flag; SharedSQLiteStatement compiles the
 * query from createQuery and reuses it across calls.
 */
package bible.query;

import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

import androidx.room.SharedSQLiteStatement;

public final class FlagUpdateStatement extends SharedSQLiteStatement {
    /**
     * 0 sets highlighted, any other value bookmarked, of the verse with the given BibleVerseId.
     */
    public final int variant;

    public FlagUpdateStatement(AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
    }

    @Override
    protected final String createQuery() {
        // Bind the new flag value as argument 1 and the BibleVerseId as argument 2.
        return variant == 0 ? "UPDATE bible SET highlighted = ? WHERE BibleVerseId = ?" : "UPDATE bible SET bookmarked = ? WHERE BibleVerseId = ?";
    }
}
