/*
 * Stand-in for ResourcesCompat under the minified name z1.a_2: r(context, id) loads a font
 * resource, as compat.FontLoader does.
 */
package z1;

import android.content.Context;
import android.graphics.Typeface;

import compat.FontLoader;

public final class a_2 {
    private a_2() {
    }

    public static Typeface r(Context context, int fontId) {
        return FontLoader.getFont(context, fontId);
    }
}
