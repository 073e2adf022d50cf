package app.bible.ui;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.j_2;
import androidx.fragment.app.FragmentManager;

import app.bible.ui2.ChapterFragment;

public final class VersePagerAdapter extends f0_2 {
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
	@Override // androidx.fragment.app.f0_2
	public final int c() {
		return this.count;
	}

	/**
	 * Return the Fragment associated with a specified position.
	 */
	@Override // androidx.fragment.app.f0_2
	public final j_2 i(int position) {
		// A new ChapterFragment is created for every position, and the position is not passed to
		// it.
		return new ChapterFragment();
	}
}
