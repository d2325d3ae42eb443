/*
 * Declares a class that adds nothing to what EmptyValue provides.
 */
package unnamed

class EmptyCoroutineScope : EmptyValue()
