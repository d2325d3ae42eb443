/*
 * Holds a two-argument function that throws NullPointerException whenever it is called.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

private val NoOpElementHandler: Function2<Unit, CoroutineContext.Element, Unit> = { _, _ -> throw NullPointerException() }
