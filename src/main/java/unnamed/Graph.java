/*
 * Member-less generic graph interface over node type N and edge type E.
 */
package unnamed;

@LazyGraph
interface Graph<N, E> {
}
