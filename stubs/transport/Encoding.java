/*
 * Stand-in for the Google transport API's Encoding: the name of a payload encoding.
 */
package transport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
