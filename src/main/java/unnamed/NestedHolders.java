/*
 * Two empty nested classes that differ only in that the second one carries KeepForReflection.
 */
package unnamed;

public final class NestedHolders {

    public static class PlainHolder {
    }

    @KeepForReflection
    public static class AnnotatedHolder {
    }
}
