/*
 * One private singleton of TypedBase over Any, with no members of its own.
 */
package unnamed

private object EmptyResult : TypedBase<Any>()
