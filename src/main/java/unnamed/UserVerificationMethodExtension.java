/*
 * Parcelable value holding a single enabled flag. Equality and hash depend only on that flag, and
 * writeToParcel stores it as field 1 inside a SafeParcel object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "UserVerificationMethodExtensionCreator")
public class UserVerificationMethodExtension extends AbstractSafeParcelable {
    @NonNullMarker
    public static final Parcelable.Creator<UserVerificationMethodExtension> CREATOR = new UserVerificationMethodExtensionCreator();
    public final boolean enabled;

    public UserVerificationMethodExtension(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof UserVerificationMethodExtension)) {
            return false;
        }
        return this.enabled == ((UserVerificationMethodExtension) other).enabled;
    }

    @Override
    public final int hashCode() {
        // Hashing only the flag keeps equal instances hashing alike, as equals requires.
        return Objects.hashCode(Boolean.valueOf(this.enabled));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position lets finishObjectHeader write the total length back, so
        // every field write must come between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 1 must match the id the reader uses for enabled.
        SafeParcelWriter.writeBoolean(dest, 1, this.enabled);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
