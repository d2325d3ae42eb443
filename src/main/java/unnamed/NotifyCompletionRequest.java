/*
 * Carries a name and an integer priority as a SafeParcelable, with version fixed at 1. The
 * constructor rejects a null name. writeToParcel writes version, name and priority as fields 1, 2
 * and 3 inside one object header, and the creator named in the annotation must read those same
 * field ids back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "NotifyCompletionRequestCreator")
public final class NotifyCompletionRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<NotifyCompletionRequest> CREATOR = new NotifyCompletionRequestCreator();

    /**
     * Set in the class rather than taken from the constructor, so every instance writes 1 as field
     * 1.
     */
    public final int version = 1;

    public final String name;

    public final int priority;

    public NotifyCompletionRequest(String str, int i) {
        // checkNotNull throws NullPointerException for a null name, so writeToParcel always has a
        // name to write as field 2.
        this.name = Preconditions.checkNotNull(str);
        this.priority = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is what finishObjectHeader needs in order to fill in the
        // object's total length afterwards.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeInt(parcel, 3, this.priority);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
