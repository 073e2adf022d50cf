/*
 * Supplies the three pages of the bottom sheet pager: a book list, a chapter list and a page
 * number fragment. getItem creates each one fresh, and getItemPosition makes the pager drop and
 * recreate them whenever the data set changes.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.bible.ui2.BookListFragment;
import app.bible.ui2.ChapterListFragment;
import app.bible.ui2.PageNumberFragment;

public final class HomePagerAdapter extends FragmentStatePagerAdapter {
    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getItemPosition(Object object) {
        // position none: pages are always rebuilt
        return -2;
    }

    @Override
    public final int getCount() {
        // The count is fixed at three, and getItem and getPageTitle have named cases only for
        // positions 0 to 2.
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "പുസ്തകം";
            case 1:
                return "അദ്ധ്യായം";
            case 2:
                return "വാക്യം";
            default:
                // A position outside the named cases gets a one-based number as its title, so
                // position 4 gives "5".
                return String.valueOf(position + 1);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions outside 0 to 2 keep this default BookListFragment.
        Fragment fragment = new BookListFragment();

        switch (position) {
            case 0:
                fragment = new BookListFragment();
                break;
            case 1:
                fragment = new ChapterListFragment();
                break;
            case 2:
                fragment = new PageNumberFragment();
                break;
        }

        return fragment;
    }

}
