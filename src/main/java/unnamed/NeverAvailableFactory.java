/*
 * SchemaInfoFactory that supports no class: supports always returns false, and create throws
 * IllegalStateException if it is called anyway.
 */
package unnamed;

final class NeverAvailableFactory implements SchemaInfoFactory {
    @Override
    public final SchemaInfo create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class cls) {
        return false;
    }

    public NeverAvailableFactory() {
    }
}
