/*
 * Stand-in for Firebase Sessions's FirebaseSessionsRegistrar: a is its component factory. That library is not
 * part of this app, so the factory has nothing to build and says so.
 */
package com.google.firebase.sessions;

import androidx.appcompat.widget.b3_2;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(b3_2 container) {
        throw new UnsupportedOperationException("Firebase Sessions is not part of this app");
    }
}
