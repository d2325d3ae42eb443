package unnamed

/**
 * Provides access to a saved state registry.
 */
interface SavedStateOwner : kg3 {
    /**
     * The saved state registry owned by this object.
     */
    val savedStateRegistry: bq5
}
