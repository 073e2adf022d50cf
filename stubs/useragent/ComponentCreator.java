/*
 * Stand-in for Firebase's ComponentFactory: builds a component from the container.
 */
package useragent;

import androidx.appcompat.widget.b3_2;

public interface ComponentCreator {
    Object createComponent(b3_2 container);
}
