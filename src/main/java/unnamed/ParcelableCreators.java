/*
 * Deprecated holder for a generic Parcelable.ClassLoaderCreator. Each of its three methods, both
 * createFromParcel variants and newArray, ends in throw null, so calling any of them raises
 * NullPointerException instead of producing an object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class ParcelableCreators {
    public static class GenericParcelableCreator<T> implements Parcelable.ClassLoaderCreator<T> {
        @Override
        public final T createFromParcel(Parcel source) {
            throw null;
        }

        @Override
        public final T createFromParcel(Parcel source, ClassLoader loader) {
            throw null;
        }

        @Override
        public final T[] newArray(int size) {
            throw null;
        }
    }
}
