/*
 * Hands block a MutablePreferences over a fresh copy of prefs' entries and returns it; a prefs
 * that isn't a MutablePreferences makes the cast throw.
 */
package androidx.datastore.preferences.core

import java.util.Collections
import java.util.LinkedHashMap

suspend fun edit (
    prefs: Preferences,
    block: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    // block edits a LinkedHashMap copy, leaving prefs' own map unchanged.
    val preferences = MutablePreferences(LinkedHashMap(Collections.unmodifiableMap((prefs as MutablePreferences).preferencesMap)), false);
    block(preferences);

    return preferences;
}
