/*
 * Stand-in for Firebase platform-info's GlobalLibraryVersionRegistrar: the one shared registry,
 * created on first use (the int is the minified class's kind).
 */
package useragent;

public final class VersionRegistry {
    /**
     * Nothing in this stub sets this field, whereas the real registrar creates its instance on
     * first use.
     */
    public static volatile VersionRegistry instance;
    public final int kind;

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
