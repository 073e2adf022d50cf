/*
 * Stand-in for Firebase's com.google.firebase.inject.Provider, the handle on a component that
 * config.ConfigHolder keeps and config.Dispatcher accepts; neither calls a member of it.
 */
package inject;

public interface Dependency {
}
