/*
 * Contract to report a session and active state, and to accept session details.
 */
package session;

public interface SessionSubscriber {

    Session getSession();

    boolean isActive();

    void setSessionDetails(SessionDetails sessionDetails);
}
