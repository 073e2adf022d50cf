/*
 * Stand-in for Room's CursorUtil under an invented name: getColumnIndex is the cursor's index of a
 * column, or an IllegalArgumentException where the cursor has no such column.
 */
package util;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class FontLoader {
    private FontLoader() {
    }

    public static int getColumnIndex(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
