/*
 * Reports the value of a measurement flag that is created once in a static field with a default of
 * true.
 */
package unnamed;

public final class LogEventFlag implements LogEventFlagProvider {
    public static final MeasurementFlag LOG_EVENT_FLAG = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).configured().scoped().createFlag("measurement.collection.log_event_and_bundle_v2", true);
    @Override
    public final boolean isEnabled() {
        // The flag's value is cast to Boolean and unboxed on every call.
        return ((Boolean) LOG_EVENT_FLAG.value()).booleanValue();
    }
}
