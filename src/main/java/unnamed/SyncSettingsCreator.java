/*
 * Rebuilds a SyncSettings from a safe-parcel. The object header gives the end position, each
 * tagged field is read by its id until that position is reached, and the collected values feed the
 * constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SyncSettingsCreator implements Parcelable.Creator<SyncSettings> {
    @Override // android.os.Parcelable.Creator
    public final SyncSettings createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends; both the loop
        // and ensureAtEnd use it as the bound.
        int startHeader = SafeParcelReader.validateObjectHeader(parcel);
        // These are the values for fields absent from the parcel: null references, false flags and
        // 0 for the long. A parcel holding only ids 1 and 7 yields a SyncSettings with just those
        // two fields set.
        byte[] secondBytes = null;
        String secondString = null;
        Account account = null;
        long longValue = 0;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean firstFlag = false;
        byte[] firstBytes = null;
        String firstString = null;
        while (parcel.dataPosition() < startHeader) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 9 map to fixed fields. A repeated id overwrites the earlier value, and
            // unknown ids are skipped, so parcels with extra fields still parse.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 4:
                    secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 9:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position, so a size mismatch surfaces as
        // an error instead of a partly read object.
        SafeParcelReader.ensureAtEnd(parcel, startHeader);
        // The arguments follow field-id order, 1 through 9, so thirdFlag (id 9) comes last, after
        // the account (id 8).
        return new SyncSettings(firstString, secondString, firstBytes, secondBytes, firstFlag, secondFlag, longValue, account, thirdFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final SyncSettings[] newArray(int i) {
        return new SyncSettings[i];
    }
}
