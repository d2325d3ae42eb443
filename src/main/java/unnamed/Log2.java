/*
 * Holds one shared java.util.logging Logger named after this class.
 */
package unnamed;

import java.util.logging.Logger;

@MultiTargetMarker
@InternalMarker
@CompatMarker
public final class Log2 {
    public static final Logger LOGGER = Logger.getLogger(Log2.class.getName());
}
