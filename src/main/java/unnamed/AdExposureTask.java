/*
 * Deferred call that ends exposure of one ad unit on its owner client's service, using the
 * timestamp the call inherits. If the owner has no service when the call runs, checkNotNull
 * throws.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

final class AdExposureTask extends AnalyticsClient.Call {
    public final String adUnitId;
    public final AnalyticsClient owner;

    public AdExposureTask(AnalyticsClient owner, String adUnitId) {
        owner.super(true);
        this.adUnitId = adUnitId;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Preconditions.checkNotNull(this.owner.service).endAdUnitExposure(this.adUnitId, this.timestamp);
    }
}
