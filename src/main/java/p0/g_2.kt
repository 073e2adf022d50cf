package p0

import java.util.Collections
import java.util.LinkedHashMap

suspend fun g_2 (
    prefs: f_2,
    block: suspend (a_2) -> Unit
): a_2 {
    // block edits a LinkedHashMap copy, leaving prefs' own map unchanged.
    val preferences = a_2(LinkedHashMap(Collections.unmodifiableMap((prefs as a_2).a)), false);
    block(preferences);

    return preferences;
}
