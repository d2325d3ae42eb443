/*
 * Presents the edges of a BaseGraphView as a read-only Set of NodePair values. Membership,
 * iteration and size are computed from the graph on each call instead of from stored edges.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;

class EntrySet extends AbstractSet<NodePair<Object>> {
    public final BaseGraphView map;
    public EntrySet(BaseGraphView graphView) {
        super();
        this.map = graphView;
    }
    @Override
    public final boolean contains(Object object) {
        // True only if the pair's ordered flag matches whether the graph is directed, its first
        // node is in the graph and its second node is among that node's successors; any
        // non-NodePair gives false.
        if (object instanceof NodePair) {
            NodePair edge = (NodePair)object;
            Object node = edge.first;
            boolean ordered = edge.isOrdered();
            GraphView graph = this.map;
            if (ordered == graph.isDirected() && graph.nodes().contains(node) && graph.successors((Object) node).contains(edge.second)) {
                return true;
            }
            return false;
        }
        return false;
    }
    @Override
    public final Iterator iterator() {
        GraphView graph = this.map;
        if (graph.isDirected()) {
            return new GraphEdgeIterator.DirectedEdgeIterator<Object>(graph);
        }
        GraphEdgeIterator.UndirectedEdgeIterator undirectedEdgeIterator = new GraphEdgeIterator.UndirectedEdgeIterator<Object>(graph);
        // The visited set is sized for one more than the node count, e.g. 10 nodes asks HashSizing
        // for a capacity fitting 11 entries.
        int expectedSize = graph.nodes().size() + 1;
        undirectedEdgeIterator.visited = new HashSet<>(HashSizing.capacityFor(expectedSize));
        return undirectedEdgeIterator;
    }
    @Override
    public final boolean remove(Object object) {
        // Removal through this view is always refused.
        throw new UnsupportedOperationException();
    }
    @Override
    public final int size() {
        // The graph's long edge count is narrowed to int through SaturatedMath.toInt.
        return SaturatedMath.toInt(this.map.edgeCount());
    }
}
