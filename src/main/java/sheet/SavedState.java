/*
 * Parcelable view state that carries one int, savedOffset, after the superclass state.
 */
package sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public final class SavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(15);
    public final int savedOffset;

    public SavedState(AbsSavedState absSavedState, int i) {
        super(absSavedState);
        this.savedOffset = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        // Order must match the Parcel constructor: super(parcel, classLoader) reads the super
        // state first, then this int is read.
        parcel.writeInt(this.savedOffset);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.savedOffset = parcel.readInt();
    }
}
