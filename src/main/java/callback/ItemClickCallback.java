/*
 * The tapped verse's whole bible row is passed, not just its position.
 */
package callback;

import bible.query.BibleDatas;

/**
 * Told when a verse row of a bookmark or search list is tapped.
 */
public interface ItemClickCallback {
    void onItemClick(BibleDatas verse);
}
