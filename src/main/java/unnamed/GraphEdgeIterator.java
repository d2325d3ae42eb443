/*
 * Lazily walks the edges of a GraphView by pairing each node with its successors. The base class
 * keeps the current node and its successor iterator, and it moves to the next node through
 * advance. The directed subclass emits one ordered pair per successor. The undirected one skips
 * neighbours already finished, so each edge comes out once.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

@LazyGraph
abstract class GraphEdgeIterator<N> extends LazyIterator<Endpoints<N>> {

    public Object currentNode = null;

    public final GraphView graph;

    public final Iterator nodeIterator;
    /**
     * Starts out exhausted, so the first computeNext call advances to the first node at once.
     */
    public Iterator successors = SetFactory.emptySet().unmodifiableIterator();

    public GraphEdgeIterator(GraphView graph) {
        this.graph = graph;
        this.nodeIterator = graph.nodes().iterator();
    }

    /**
     * Precondition: the current successors must be used up. Returns false once no nodes remain and
     * then leaves currentNode unchanged.
     */
    public final boolean advance() {
        ArgumentChecks.checkState(!this.successors.hasNext());
        Iterator it = this.nodeIterator;
        if (!it.hasNext()) {
            return false;
        }
        Object node = it.next();
        this.currentNode = node;
        this.successors = this.graph.successors(node).iterator();
        return true;
    }

    public static final class DirectedEdgeIterator<N> extends GraphEdgeIterator<N> {
        public DirectedEdgeIterator(GraphView graph) {
            super(graph);
        }

        @Override // unnamed.LazyIterator
        public final Object computeNext() {
            while (true) {
                if (this.successors.hasNext()) {
                    Object node = this.currentNode;
                    Objects.requireNonNull(node);
                    return new Endpoints.Ordered(node, this.successors.next());
                } else if (!advance()) {
                    endOfData();
                    return null;
                }
            }
        }
    }

    public static final class UndirectedEdgeIterator<N> extends GraphEdgeIterator<N> {

        /**
         * Nodes whose successor lists have been fully walked; an edge to one of them was already
         * emitted from that node's side.
         */
        public HashSet visitedNodes = new HashSet();

        public UndirectedEdgeIterator(GraphView graph) {
            super(graph);
        }

        @Override // unnamed.LazyIterator
        public final Object computeNext() {
            while (true) {
                Objects.requireNonNull(this.visitedNodes);
                while (this.successors.hasNext()) {
                    Object successor = this.successors.next();
                    // Example: for edge A–B with A walked first, (B, A) is emitted at A, and at B
                    // the neighbour A is skipped. A self-loop on A appears once, since A joins the
                    // set only after its own successors.
                    if (!this.visitedNodes.contains(successor)) {
                        Object node = this.currentNode;
                        Objects.requireNonNull(node);
                        return new Endpoints.Unordered(successor, node);
                    }
                }
                this.visitedNodes.add(this.currentNode);
                if (!advance()) {
                    this.visitedNodes = null;
                    endOfData();
                    return null;
                }
            }
        }
    }
}
