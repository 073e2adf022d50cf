/*
 * Stand-in for Firebase's Deferred.DeferredHandler: told when a deferred dependency is available.
 */
package inject;

public interface DependencyHandler {
    void accept(Dependency dependency);
}
