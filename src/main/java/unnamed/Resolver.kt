/*
 * Generic interface mapping an optional ResolverInput to a nullable, untyped result.
 */
package unnamed

interface Resolver<T> {
  fun resolve(input: ResolverInput?): Any?
}
