/*
 * An empty class with no members, marked with KeepForReflection.
 */
package unnamed

@KeepForReflection
class EmptyHolder4()
