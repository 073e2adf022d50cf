/*
 * Stand-in for the Google transport runtime's SynchronizationException (a lock or database open
 * that timed out).
 */
package locks;

public class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
