/*
 * Stand-in for Firebase's ComponentContainer: setOf gives the instances of a type.
 */
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    Set setOf(Class type);
}
