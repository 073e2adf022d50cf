/*
 * Stand-in for Firebase Installations's FirebaseInstallationsRegistrar: a is its component factory. That library is not
 * part of this app, so the factory has nothing to build and says so.
 */
package com.google.firebase.installations;

import androidx.appcompat.widget.b3_2;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(b3_2 container) {
        throw new UnsupportedOperationException("Firebase Installations is not part of this app");
    }
}
