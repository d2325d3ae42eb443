/*
 * Final class holding only an empty nested class, MarkerA.
 */
package unnamed;

public final class Markers2 {

    public static final class MarkerA {}
}
