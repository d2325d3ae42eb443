/*
 * Declares one abstract method by which subclasses return a Throwable.
 */
package unnamed;

public abstract class FastPathFailure {
    public abstract Throwable tryInternalFastPathGetFailure();
}
