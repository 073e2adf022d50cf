/*
 * Stand-in for Firebase A/B Testing's AbtRegistrar: a is its component factory. That library is not
 * part of this app, so the factory has nothing to build and says so.
 */
package com.google.firebase.abt.component;

import androidx.appcompat.widget.b3_2;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(b3_2 container) {
        throw new UnsupportedOperationException("Firebase A/B Testing is not part of this app");
    }
}
