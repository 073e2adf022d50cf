/*
 * Stand-in for Firebase platform-info's LibraryVersion; used as a type only.
 */
package useragent;

public abstract class LibraryVersion {
}
