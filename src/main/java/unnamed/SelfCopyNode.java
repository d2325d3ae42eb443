/*
 * Node whose copy and clone each return a new SelfCopyNode, carrying no state over.
 */
package unnamed;

public class SelfCopyNode extends NodeBase {
    @Override
    public final NodeBase copy() {
        return new SelfCopyNode();
    }

    @Override
    public final Object clone() {
        return new SelfCopyNode();
    }
}
