/*
 * A marker interface adding nothing to cs3 beyond its annotation.
 */
package unnamed

@PublicApiMarker
interface SupportMarker : cs3
