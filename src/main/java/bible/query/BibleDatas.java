/*
 * Holds one verse row as seven fields, and only highlighted and bookmarked can change after
 * construction. VerseReader builds one object per cursor row. The equals, hashCode and toString
 * methods cover every field.
 */
package bible.query;

import util.NullChecks;

public final class BibleDatas {

    public final int chapter;

    public final String verse;
    public final int book;
    public final int verseCount;

    /**
     * This field is mutable and part of equals and hashCode, so changing it while the object is a
     * hash set entry or map key makes it unfindable there.
     */
    public int highlighted;

    public int bookmarked;
    public final int bibleVerseId;

    public BibleDatas(int chapter, String verse, int book, int verseCount, int highlighted, int bookmarked, int bibleVerseId) {
        // A null verse is rejected here, which lets hashCode call verse.hashCode without its own
        // null check.
        NullChecks.checkNotNullParameter("verse", verse);
        this.chapter = chapter;
        this.verse = verse;
        this.book = book;
        this.verseCount = verseCount;
        this.highlighted = highlighted;
        this.bookmarked = bookmarked;
        this.bibleVerseId = bibleVerseId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BibleDatas)) return false;

        BibleDatas that = (BibleDatas) other;
        if (this.chapter != that.chapter) return false;
        if (!NullChecks.areEqual(this.verse, that.verse)) return false;
        if (this.book != that.book) return false;
        if (this.verseCount != that.verseCount) return false;
        if (this.highlighted != that.highlighted) return false;
        if (this.bookmarked != that.bookmarked) return false;
        if (this.bibleVerseId != that.bibleVerseId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over the fields in declaration order, and int overflow just
        // wraps. For example, chapter 1 with verse hash h gives (h + 31) * 31 before book is
        // added.
        int result = this.chapter * 31;
        return ((((((((((this.verse.hashCode() + result) * 31) + this.book) * 31) + this.verseCount) * 31) + this.highlighted) * 31) + this.bookmarked) * 31) + this.bibleVerseId;
    }

    @Override
    public final String toString() {
        return "BibleDatas(Chapter=" + this.chapter + ", verse=" + this.verse + ", Book=" + this.book + ", Versecount=" + this.verseCount + ", highlighted=" + this.highlighted + ", bookmarked=" + this.bookmarked + ", BibleVerseId=" + this.bibleVerseId + ")";
    }

}
