/*
 * Stand-in for the Google transport API's Transformer: turns an event into its payload.
 */
package transport;

public interface Transformer {
    Object apply(Object obj);
}
