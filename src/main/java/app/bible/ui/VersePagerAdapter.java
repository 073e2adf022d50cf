package app.bible.ui;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bible.ui2.ChapterFragment;

public final class VersePagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * The page count is fixed at construction.
	 */
	public final int count;

	public VersePagerAdapter(FragmentManager manager, int arg) {
		super(manager);
		this.count = arg;
	}

	/**
	 * Return the number of views available.
	 */
	@Override // androidx.fragment.app.FragmentStatePagerAdapter
	public final int getCount() {
		return this.count;
	}

	/**
	 * Return the Fragment associated with a specified position.
	 */
	@Override // androidx.fragment.app.FragmentStatePagerAdapter
	public final Fragment getItem(int position) {
		// A new ChapterFragment is created for every position, and the position is not passed to
		// it.
		return new ChapterFragment();
	}
}
