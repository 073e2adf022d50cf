/*
 * Stand-in for ContextCompat.getColor under an invented name: reads a colour resource in the
 * context's theme.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
