/*
 * Holds the constant DEFAULT and two empty nested classes kept for reflection; the static block
 * creates a ThreadLocal that is not stored.
 */
package unnamed;

public final class Sentinels {
    public static final int DEFAULT = 0;

    static {
        new ThreadLocal<>();
    }

    @KeepForReflection
    public static class Primary {
    }

    @KeepForReflection
    public static class Secondary {
    }
}
