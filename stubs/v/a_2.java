/*
 * Stand-in for ContextCompat under the minified name v.a_2: a(context, id) reads a colour
 * resource, and the field a is the lock object that the class keeps.
 */
package v;

import android.content.Context;

import compat.ColorResolver;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static int a(Context context, int colorId) {
        return ColorResolver.getColor(context, colorId);
    }
}
