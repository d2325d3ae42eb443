package unnamed

// Suspending predicate that yields its argument unchanged.
internal val passThroughFlag: suspend (Boolean) -> Boolean = { flag -> flag }
