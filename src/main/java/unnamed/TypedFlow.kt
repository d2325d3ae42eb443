/*
 * Marker interface over Flow, covariant in T, that declares no extra members.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

public interface TypedFlow<out T> : Flow<T>
