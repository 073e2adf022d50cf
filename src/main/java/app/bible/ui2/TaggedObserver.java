package app.bible.ui2;

/**
 * Pairs a kind selector with the object it acts on; ChapterFragment builds one with kind 1.
 */
public final class TaggedObserver implements androidx.lifecycle.v_2 {
    public final int kind;
    public final Object target;

    public TaggedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
