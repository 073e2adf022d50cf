/*
 * Stand-in for Firebase's ComponentContainer (com.google.firebase.components), which the app's
 * minifier moved to androidx.appcompat.widget.b3_2: i is setOf, the instances of a type.
 */
package androidx.appcompat.widget;

import java.util.Set;

public interface b3_2 {
    Set i(Class type);
}
