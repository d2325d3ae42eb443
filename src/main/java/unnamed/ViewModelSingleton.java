/*
 * Singleton supplier that returns a FlagSource from a provider built around a new MeasurementFlags
 * instance.
 */
package unnamed;

public final class ViewModelSingleton implements ObjectSupplier<FlagSource> {
    @Override
    public final FlagSource get() {
        // The provider's untyped result is cast to FlagSource on every call.
        return (FlagSource) this.provider.get();
    }

    public static final ViewModelSingleton INSTANCE = new ViewModelSingleton();
    public final ObjectSupplier provider = SupplierFactory.of(new MeasurementFlags());
}
