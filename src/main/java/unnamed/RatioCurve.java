/*
 * Easing built from two rational curves that meet at (pivot, pivot). With shapeParam 1 it is the
 * identity: for pivot 0.5 and d 0.25, it gives 0.125 / 0.5 = 0.25.
 */
package unnamed;

public class RatioCurve extends Easing {
    public double pivot;
    public double shapeParam;

    @Override
    public final double transform(double d) {
        double shape = this.shapeParam;
        double pivotPoint = this.pivot;
        // Two rational segments that meet at the pivot
        return d < pivotPoint ? (pivotPoint * d) / (((pivotPoint - d) * shape) + d) : 1.0d + ((d - 1.0d) * (1.0d - pivotPoint)) / (1.0d - d - ((pivotPoint - d) * shape));
    }
}
