/*
 * Data-access interface for nullable Long lookup by string key and for registering an entry.
 */
package unnamed

@DataAccess
interface KeyedLongStore {
    fun findId(key: String): Long?

    fun register(item: KeyedLongEntry)
}
