/*
 * Stand-in for AndroidX DataStore's MutablePreferences: the preferences map and the flag that
 * freezes it once an edit is done.
 */
package androidx.datastore.preferences.core

import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(val preferencesMap: MutableMap<Any, Any>, startFrozen: Boolean) : Preferences() {
    /**
     * Nothing here reads frozen, whereas DataStore's MutablePreferences checks it before each
     * change.
     */
    val frozen = AtomicBoolean(startFrozen)
}
