/*
 * Private singleton with no members, visible only within this file.
 */
package unnamed

private object EmptyPlaceholder
