/*
 * Holds a URI and two options from which LongFlag and BooleanFlag values are created, each given
 * this builder, a name and a boxed value.
 */
package unnamed;

import android.net.Uri;

public final class GServicesFlagsBuilder {
    public final Uri uri;
    public final String gServicesPrefix;
    public final boolean skipGServices;
    public final boolean extraOption;

    public GServicesFlagsBuilder(Uri uri, boolean skipGServices, boolean extraOption) {
        this.uri = uri;
        this.gServicesPrefix = "";
        this.skipGServices = skipGServices;
        this.extraOption = extraOption;
    }

    /**
     * Returns a new builder with skipGServices set, keeping uri and extraOption; the receiver is
     * unchanged, and a non-empty prefix is rejected.
     */
    public final GServicesFlagsBuilder withGServicesDisabled() {
        if (!this.gServicesPrefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        return new GServicesFlagsBuilder(this.uri, true, this.extraOption);
    }

    public final void putLong(String name, long value) {
        new LongFlag(this, name, Long.valueOf(value));
    }

    public final FlagValue putBoolean(String name, boolean value) {
        return new BooleanFlag(this, name, Boolean.valueOf(value));
    }
}
