/*
 * Abstract subclass of TaskElement that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTaskBase extends TaskElement {
}
