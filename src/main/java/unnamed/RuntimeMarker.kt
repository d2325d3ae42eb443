/*
 * Internal documented annotation flagged as public API, declared with an empty target list.
 */
package unnamed

@Target()
@MustBeDocumented
@PublicApiMarker
internal annotation class RuntimeMarker
