/*
 * Abstract base, annotated with GraphMarker, that implements EdgeGraph and declares no members.
 */
package unnamed;

@GraphMarker
abstract class AbstractGraphAdapter<N, E> implements EdgeGraph<N, E> {}
