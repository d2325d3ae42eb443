/*
 * Carries a URI string, a long timestamp and an int id as a SafeParcelable. writeToParcel writes
 * them as fields 1, 2 and 3, in that order, inside one object header, and the
 * TriggerUriParcelCreator named in the annotation must mirror those ids when reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "TriggerUriParcelCreator")
public final class TriggerUri extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TriggerUri> CREATOR = new TriggerUriParcelCreator();

    public final String uri;

    public final long timestamp;

    public final int id;

    /**
     * The parameter order (id, uri, timestamp) differs from the field order in the parcel, so
     * check the order at call sites. No argument is checked here.
     */
    public TriggerUri(int i, String str, long j) {
        this.uri = str;
        this.timestamp = j;
        this.id = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.uri, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 3, this.id);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
