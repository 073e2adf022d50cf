/*
 * Stand-in for Firebase's ComponentFactory: builds a component from the container.
 */
package useragent;

import com.google.firebase.components.ComponentContainer;

public interface ComponentCreator {
    Object createComponent(ComponentContainer container);
}
