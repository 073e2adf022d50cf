/*
 * Stand-in for AndroidX DataStore's Preferences: the read-only preferences that updateData and
 * edit take.
 */
package androidx.datastore.preferences.core

/**
 * This is empty here, whereas DataStore's Preferences declares get, contains and asMap.
 */
abstract class Preferences
