/*
 * Stand-in for AndroidX DataStore's MutablePreferences under the minified name p0.a_2: the
 * preferences map (a) and the flag (b) that freezes it once an edit is done.
 */
package p0

import java.util.concurrent.atomic.AtomicBoolean

class a_2(val a: MutableMap<Any, Any>, startFrozen: Boolean) : f_2() {
    val b = AtomicBoolean(startFrozen)
}
