/*
 * Returns block's result for receiver, with its frozen flag set to true before the caller gets it.
 */
package androidx.datastore.preferences.core

suspend fun updateData (
    receiver: Preferences,
    block: suspend (Preferences) -> Preferences
): Preferences {
    // block's result must be a MutablePreferences or the cast throws.
    val preferences = block(receiver);
    (preferences as MutablePreferences).frozen.set(true);
    return preferences;
}
