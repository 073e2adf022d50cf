/*
 * Stand-in for ResourcesCompat.getFont under an invented name: loads a font resource, or gives null
 * where the id is 0 or names no font. The code first named it fonts.FontLoader; a package named
 * fonts would hide the host's fonts directory from Robolectric.
 */
package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface getFont(Context context, int fontId) {
        try {
            return ResourcesCompat.getFont(context, fontId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
