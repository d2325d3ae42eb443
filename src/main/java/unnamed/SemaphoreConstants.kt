package unnamed

@JvmField
internal val BROKEN: Symbol = Symbol("BROKEN")

@JvmField
internal val PERMIT: Symbol = Symbol("PERMIT")

/**
 * Read through systemProp under the named key, with a default of 100.
 */
internal val MAX_SPIN_CYCLES = systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100)

@JvmField
internal val TAKEN: Symbol = Symbol("TAKEN")

@JvmField
internal val CANCELLED: Symbol = Symbol("CANCELLED")

/**
 * Read through systemProp under the named key, with a default of 16.
 */
internal val SEGMENT_SIZE = systemProp("kotlinx.coroutines.semaphore.segmentSize", 16)

// Creates a semaphore with the given number of permits, none of them acquired
fun createSemaphore(permits: Int): cv5 = cv5(permits, 0)
