/*
 * Stand-in for Firebase's ComponentRegistrarProcessor: turns a registrar into its components.
 */
package discovery;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List getComponents(ComponentRegistrar componentRegistrar);
}
