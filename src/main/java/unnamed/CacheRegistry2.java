/*
 * Has only a static initializer, which constructs a ConcurrentHashMap when the class is
 * initialized.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

final class CacheRegistry2 {
    static {
        new ConcurrentHashMap<>();
    }
}
