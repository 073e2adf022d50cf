/*
 * Stand-in for Firebase A/B Testing's AbtRegistrar: create is its component factory. That library is not
 * part of this app, so the factory has nothing to build and says so.
 */
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object create(ComponentContainer container) {
        throw new UnsupportedOperationException("Firebase A/B Testing is not part of this app");
    }
}
