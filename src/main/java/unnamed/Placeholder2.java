/*
 * Implements DescribedValue, overriding toString, and nests two empty holder classes.
 */
package unnamed;

public class Placeholder2 implements DescribedValue {

    @Override
    public final String toString() {
        throw null;
    }

    public static class EmptyHolderA {}

    public static class EmptyHolderB {}
}
