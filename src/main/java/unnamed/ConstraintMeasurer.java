/*
 * Fixes the position and size of a widget whose width or height is MATCH_PARENT by pinning its
 * anchors to solver equalities. Each axis is handled on its own and only when the container's own
 * behaviour on that axis is not WRAP_CONTENT.
 */
package unnamed;

public class ConstraintMeasurer {
    public static final boolean[] flags = new boolean[3];

    /**
     * Resets widget.o and widget.p to -1 first, so an axis that is not pinned below keeps -1 and a
     * pinned axis ends at 2.
     */
    public static void measureMatchParent(ConstraintContainer container, Solver solver, ConstraintWidget widget) {
        widget.o = -1;
        ConstraintAnchor baselineAnchor = widget.an;
        ConstraintAnchor bottomAnchor = widget.am;
        ConstraintAnchor topAnchor = widget.ak;
        ConstraintAnchor endAnchor = widget.al;
        ConstraintAnchor startAnchor = widget.aj;
        widget.p = -1;
        // The horizontal anchors are fixed only when the container does not wrap its content and
        // this widget matches its parent on axis 0.
        if (container.au[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.au[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int start = startAnchor.g;
            // Example: if startAnchor.g is 16, endAnchor.g is 16 and container.r() is 1080, then
            // start is 16, end is 1064 and width becomes 1048.
            int end = container.r() - endAnchor.g;
            startAnchor.i = solver.createVariable(startAnchor);
            endAnchor.i = solver.createVariable(endAnchor);
            solver.addEquality(startAnchor.i, start);
            solver.addEquality(endAnchor.i, end);
            widget.o = 2;
            widget.ba = start;
            int width = end - start;
            widget.aw = width;
            int minWidth = widget.bd;
            // Continuing the example, if widget.bd is 1100 then widget.aw is raised to 1100, so
            // the stored width is never below that minimum.
            if (width < minWidth) {
                widget.aw = minWidth;
            }
        }
        // The same steps on axis 1, using container.l(), topAnchor.g and bottomAnchor.g, with
        // widget.be as the lower bound for widget.ax.
        if (container.au[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.au[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = topAnchor.g;
            int bottom = container.l() - bottomAnchor.g;
            topAnchor.i = solver.createVariable(topAnchor);
            bottomAnchor.i = solver.createVariable(bottomAnchor);
            solver.addEquality(topAnchor.i, top);
            solver.addEquality(bottomAnchor.i, bottom);
            // The baseline anchor gets its own variable, fixed at top plus widget.bc, only when bc
            // is positive or widget.bi equals 8.
            if (widget.bc > 0 || widget.bi == 8) {
                solver.addEquality(baselineAnchor.i = solver.createVariable(baselineAnchor), widget.bc + top);
            }
            widget.p = 2;
            widget.bb = top;
            int height = bottom - top;
            widget.ax = height;
            int minHeight = widget.be;
            if (height < minHeight) {
                widget.ax = minHeight;
            }
        }
    }

    /**
     * True when every bit set in i2 is also set in i. Example: i = 5 and i2 = 4 gives true, i = 5
     * and i2 = 6 gives false, and i2 = 0 is always true.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }
}
