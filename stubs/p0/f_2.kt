/*
 * Stand-in for AndroidX DataStore's Preferences under the minified name p0.f_2: the read-only
 * preferences that p0.b_2 and p0.g_2 take.
 */
package p0

abstract class f_2
