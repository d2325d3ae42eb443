/*
 * Holder class that asks java.util.logging for a logger named after itself when loaded.
 */
package unnamed;

import java.util.logging.Logger;

@Internal
@Compatible
@ClassRetainedMarker
public final class LoggerHolder {
    static {
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
