package callback;

/**
 * The page that a VerseAdapter shows its chapter in (ChapterFragment).
 */
public interface BookCallback {
}
