/*
 * Stand-in for the Google transport API's TransportScheduleCallback: told how a send ended.
 */
package transport;

public interface ErrorCallback {
    void onError(Exception exc);
}
