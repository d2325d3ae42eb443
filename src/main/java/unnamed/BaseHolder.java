/*
 * Package-private abstract subclass of AbstractHolder that declares no members of its own.
 */
package unnamed;

abstract class BaseHolder extends AbstractHolder {
}
