/*
 * Final class implementing Delegate that adds no members of its own.
 */
package unnamed;

final class NullDelegate implements Delegate {
}
