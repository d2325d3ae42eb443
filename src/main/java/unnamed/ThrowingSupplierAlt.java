package unnamed;

/**
 * Second package-private AbstractSupplier subclass overriding get for Object values.
 */
class ThrowingSupplierAlt extends AbstractSupplier<Object> {
  @Override
  public final Object get() {
    throw null;
  }
}
