/*
 * Rebuilds a ParcelPayload from a parcel in SafeParcelable layout. It reads field headers until
 * the object's end position, stores each known field id in a local, skips unknown ids, checks the
 * end, and passes the locals to the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator<ParcelPayload> {
    @Override
    public final ParcelPayload createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; the loop
        // below stops there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Fields 1, 5 and 6 default to an empty string when absent, while field 4 and both bundles
        // default to null.
        String str = "";
        String str2 = "";
        String str3 = "";
        Bundle bundle2 = null;
        String str4 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 3:
                    bundle2 = SafeParcelReader.createBundle(parcel, readHeader);
                    break;
                case 4:
                    str4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    str2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    str3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Unknown field ids are skipped by their recorded length, so a parcel with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow field ids 1 to 6 in order; for example, a parcel holding
        // only fields 1 and 3 yields (field1, null, field3, null, "", "").
        return new ParcelPayload(str, bundle, bundle2, str4, str2, str3);
    }

    @Override
    public final ParcelPayload[] newArray(int i) {
        // Returns an array of i null slots, as Parcelable.Creator requires.
        return new ParcelPayload[i];
    }
}
