package unnamed;

/**
 * Package-private supplier of Object that overrides get from AbstractSupplier.
 */
class ThrowingSupplier extends AbstractSupplier<Object> {
  @Override
  public final Object get() {
    throw null;
  }
}
