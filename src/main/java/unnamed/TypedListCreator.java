/*
 * Parcelable creator that rebuilds an EntryListParcel from a SafeParcel-framed parcel. Field 1
 * holds a typed list of EntryParcel, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TypedListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when field 1 is absent, so EntryListParcel can receive a null list.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each header is read in turn. A repeated field 1 replaces the earlier list, so the
            // last one wins.
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, EntryParcel.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the object's end and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EntryListParcel(arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EntryListParcel[i];
    }
}
