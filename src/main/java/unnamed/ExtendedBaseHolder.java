/*
 * Abstract subclass of BaseHolder that declares no members of its own.
 */
package unnamed;

abstract class ExtendedBaseHolder extends BaseHolder {
}
