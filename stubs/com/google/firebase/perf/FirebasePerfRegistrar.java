/*
 * Stand-in for Firebase Performance Monitoring's FirebasePerfRegistrar: a is its component factory. That library is not
 * part of this app, so the factory has nothing to build and says so.
 */
package com.google.firebase.perf;

import androidx.appcompat.widget.b3_2;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static Object a(b3_2 container) {
        throw new UnsupportedOperationException("Firebase Performance Monitoring is not part of this app");
    }
}
