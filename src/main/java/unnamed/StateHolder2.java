/*
 * Holder class whose only member is an empty nested static Entry class.
 */
package unnamed;

public final class StateHolder2 {
    public static final class Entry {
    }
}
