/*
 * Stand-in for Firebase Sessions' FirebaseSessionsDependencies.getRegisteredSubscribers: waits on
 * each dependency's mutex and gives the subscribers registered under each name.
 */
package session

import kotlinx.coroutines.sync.withLock

class SessionMutex(private val dependencies: Map<Session, Dependency>) {
    suspend fun lockSuspend(): Map<Session, SessionSubscriber> =
        dependencies.mapValues { (session, dependency) ->
            dependency.mutex.withLock {
                dependency.subscriber ?: throw IllegalStateException("Subscriber $session has not been registered.")
            }
        }
}
