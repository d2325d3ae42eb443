/*
 * Process-wide registry holding a static BoundedMap, with a synchronized method that empties it.
 */
package unnamed;

import java.util.Iterator;

public final class CacheRegistry implements Clearable {
    /**
     * Built with capacity argument 0 and shared by every caller through the class.
     */
    public static final BoundedMap cache = new BoundedMap(0);

    /**
     * Static synchronized, so concurrent clearAll calls take the class lock one at a time.
     */
    public static synchronized void clearAll() {
        BoundedMap boundedMap = cache;
        Iterator iterator = boundedMap.values().iterator();
        if (iterator.hasNext()) {
            ((CacheRegistry) iterator.next()).getClass();
            throw null;
        }
        boundedMap.clear();
    }
}
