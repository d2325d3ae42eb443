/*
 * Final, package-private subclass of BaseHolder with no members.
 */
package unnamed;

final class FinalBaseHolder extends BaseHolder {
}
