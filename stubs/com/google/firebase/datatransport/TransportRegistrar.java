/*
 * Stand-in for Firebase's transport backend's TransportRegistrar: create is its component factory. That library is not
 * part of this app, so the factory has nothing to build and says so.
 */
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object create(ComponentContainer container) {
        throw new UnsupportedOperationException("Firebase's transport backend is not part of this app");
    }
}
