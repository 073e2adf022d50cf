/*
 * Serves as a Parcelable CREATOR: the platform calls createFromParcel to rebuild the sheet's saved
 * state and newArray for typed arrays of it.
 */
package sheet;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates a saved state from a parcel, by kind. Kind 15 creates the bottom sheet's SavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 15:
                return new SavedState(parcel, classLoader);
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // With no class loader given, the call passes null and takes the same kind-15 path.
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 15:
                // The new array holds only nulls, at the requested size; other kinds throw here
                // too.
                return new SavedState[size];
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
