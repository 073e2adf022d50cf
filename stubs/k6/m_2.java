/*
 * Stand-in for Kotlin's Ref.BooleanRef under its minified name: m is the shared boolean.
 */
package k6;

public final class m_2 {
    public boolean m;
}
