/*
 * Stand-in for Firebase Sessions' SessionSubscriber.Name, the name a subscriber registers under;
 * the session files use only the type.
 */
package session;

public interface Session {
}
