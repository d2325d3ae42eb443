/*
 * Marker interface with no members, parameterized by a type R.
 */
package unnamed

interface TypedHolder<R>
