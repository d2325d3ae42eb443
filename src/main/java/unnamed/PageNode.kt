/*
 * A node of paged items that exposes its items, a Link wrapping a node, and the next node.
 */
package unnamed

public interface PageNode {
    public fun link(): Link

    public fun items(): List<Any?>

    public fun next(): PageNode

    public class Link(@JvmField val node: PageNode)
}
