/*
 * Holds the home screen's shared state as LiveData: book index, one-based chapter, page count,
 * selected verse and verse count, which the home listeners and observers read and write.
 */
package app.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<Integer> verseCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentChapter = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentBook = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedVerse = new MutableLiveData<>();
    public boolean loaded;
}
