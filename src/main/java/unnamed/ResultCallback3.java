/*
 * Abstract type whose subclasses must implement launch with an input and unregister.
 */
package unnamed;

public abstract class ResultCallback3<I> {

    public abstract void launch(Object input);

    public abstract void unregister();
}
