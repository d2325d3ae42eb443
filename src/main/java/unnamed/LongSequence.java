/*
 * Growable list of Long that adds primitive reads by index and a slice taking one int.
 */
package unnamed;

public interface LongSequence extends GrowableList<Long> {
    long getValueAt(int i);

    LongSequence slice(int i);
}
