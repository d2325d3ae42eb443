/*
 * Declares an annotated interface that extends Marker and adds no members.
 */
package unnamed

@ModelMarker
@PublicApiMarker
@RetainedMarker
interface BaseMarker : Marker
