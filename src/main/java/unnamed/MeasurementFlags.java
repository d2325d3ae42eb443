/*
 * Exposes one boolean setting through a qm8 that is built once at class load. It is built from the
 * key measurement.collection.service.update_with_analytics_fix and false.
 */
package unnamed;

public final class MeasurementFlags implements FlagSource {
    public static final qm8 updateWithAnalyticsFixFlag;

    static {
        updateWithAnalyticsFixFlag = new tn8(um8.a("com.google.android.gms.measurement"))
                .e()
                .d()
                .c("measurement.collection.service.update_with_analytics_fix", false);
    }

    @Override
    public final boolean isUpdateWithAnalyticsFixEnabled() {
        // The flag's value comes back as Object, so it is cast to Boolean and unboxed.
        return ((Boolean) updateWithAnalyticsFixFlag.a()).booleanValue();
    }
}
