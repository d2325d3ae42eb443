/*
 * Declares a mapper from Integer keys to registry entries and has no members of its own.
 */
package unnamed;

final class IntegerCallbackAdapter implements Registry.Mapping.Mapper<Integer, Registry.Entry> {
}
