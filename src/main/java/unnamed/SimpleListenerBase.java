/*
 * Fixes the type parameter of ListenerBase to Object without adding members.
 */
package unnamed;

class SimpleListenerBase extends ListenerBase<Object> {
}
