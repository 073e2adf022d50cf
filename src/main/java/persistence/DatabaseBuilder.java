/*
 * Each build call returns a new Room database over holybible.db, filled from the asset at name
 * when that file doesn't exist yet.
 */
package persistence;

import android.content.Context;

import androidx.room.Room;

import me.gardetro.creative.coder.bee.bible.malayalam.room.AppDatabase;

/**
 * Builds the app's database as SearchFragment does: the file holybible.db, copied on first use from
 * the asset that name points at.
 */
public final class DatabaseBuilder {
    public final Context context;
    /** The asset path of the bundled database, such as "databases/holybible.db". */
    public String name;

    public DatabaseBuilder(Context context) {
        this.context = context;
    }

    /**
     * name is read when build runs, so it must be set before.
     */
    public final AppDatabase build() {
        return Room.databaseBuilder(context, AppDatabase.class, "holybible.db").createFromAsset(name).build();
    }
}
