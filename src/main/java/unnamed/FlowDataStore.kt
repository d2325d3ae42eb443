/*
 * Adapts a StoreBackend to ValueStore for PreferenceSnapshot and passes both data reads and
 * updateData calls straight through to the backend.
 */
package unnamed

class FlowDataStore(private val delegate: StoreBackend) : ValueStore<PreferenceSnapshot> {
  override suspend fun updateData(transform: suspend (t: PreferenceSnapshot) -> PreferenceSnapshot): PreferenceSnapshot =
    delegate.updateData { transform(it) }

  override val data: ValueFlow<PreferenceSnapshot>
    get() = delegate.data
}
