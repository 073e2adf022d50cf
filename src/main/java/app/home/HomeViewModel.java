package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

/**
 * Values may be unset (null), and readers fall back to their own defaults.
 */
public final class HomeViewModel extends ViewModel {
    public final u_2 tabIndex = new u_2();
    public final u_2 currentPage = new u_2();
    public final u_2 currentChapter = new u_2();
    public final u_2 currentBook = new u_2();
    public final u_2 selectedVerse = new u_2();
    public boolean loaded;
}
