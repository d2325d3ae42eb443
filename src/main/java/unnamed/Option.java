/*
 * Serializable abstract base that exposes a value and whether one is present.
 */
package unnamed;

import java.io.Serializable;

public abstract class Option implements Serializable {
    public abstract Object getValue();

    public abstract boolean hasValue();
}
