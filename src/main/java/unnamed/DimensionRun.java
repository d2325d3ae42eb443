/*
 * Layout dependency node holding a widget run's width or height. Its orientation is fixed at
 * construction by whether the run is horizontal.
 */
package unnamed;

import java.util.Iterator;

public class DimensionRun extends LayoutDependencyNode {
    public int pending;

    public DimensionRun(LayoutWidgetRun run) {
        super(run);
        if (run instanceof HorizontalLayoutRun) {
            this.orientation = LayoutDependencyNode.Type.HORIZONTAL_DIMENSION;
        } else {
            this.orientation = LayoutDependencyNode.Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(int dimension) {
        // Resolves only once, and later calls are ignored. Each dependency is told to update after
        // the value is stored.
        if (!this.resolved) {
            this.resolved = true;
            this.value = dimension;
            Iterator it = this.dependencies.iterator();
            while (it.hasNext()) {
                LayoutDependency node = (LayoutDependency) it.next();
                node.update(node);
            }
        }
    }
}
