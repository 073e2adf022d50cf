/*
 * Stand-in for Firebase's transport backend's TransportRegistrar: a is its component factory. That library is not
 * part of this app, so the factory has nothing to build and says so.
 */
package com.google.firebase.datatransport;

import androidx.appcompat.widget.b3_2;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(b3_2 container) {
        throw new UnsupportedOperationException("Firebase's transport backend is not part of this app");
    }
}
