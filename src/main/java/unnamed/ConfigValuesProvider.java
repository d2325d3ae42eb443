/*
 * Exposes one shared ConfigValues source. get() forwards to a supplier built around a single
 * DefaultConfigValues instance and casts what it returns to ConfigValues.
 */
package unnamed;

public final class ConfigValuesProvider implements ObjectSupplier<ConfigValues> {
    public static final ConfigValuesProvider INSTANCE = new ConfigValuesProvider();
    public final ObjectSupplier delegate = SupplierUtils.ofInstance(new DefaultConfigValues());

    @Override // unnamed.ObjectSupplier
    public final ConfigValues get() {
        return (ConfigValues) this.delegate.get();
    }
}
