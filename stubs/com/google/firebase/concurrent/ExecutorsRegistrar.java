/*
 * Stand-in for Firebase's ExecutorsRegistrar: three scheduled executors, each built on first use.
 */
package com.google.firebase.concurrent;

import components.Lazy;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final Lazy a = new Lazy(Executors::newSingleThreadScheduledExecutor);
    public static final Lazy b = new Lazy(Executors::newSingleThreadScheduledExecutor);
    public static final Lazy c = new Lazy(Executors::newSingleThreadScheduledExecutor);

    private ExecutorsRegistrar() {
    }
}
