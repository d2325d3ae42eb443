/*
 * Rebuilds EnumParcelable values from a Parcel by reading one int id and resolving it with
 * EnumParcelable.fromId; the arrays it creates are typed EnumParcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class EnumParcelCreator implements Parcelable.Creator {
    public EnumParcelCreator() {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int readInt = in.readInt();
        try {
            return EnumParcelable.fromId(readInt);
        } catch (EnumParcelable.EnumParseException e) {
            // An unknown id is rethrown unchecked because createFromParcel cannot declare the
            // checked parse exception.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new EnumParcelable[size];
    }
}
