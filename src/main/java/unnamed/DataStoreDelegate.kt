/*
 * A read-only property delegate on a Context receiver whose getter returns a ValueStore of T.
 */
package unnamed

import android.content.Context
import kotlin.reflect.KProperty

class DataStoreDelegate<T> : ReadOnlyDelegate<Context, ValueStore<T>> {
  override operator fun getValue(thisRef: Context, property: KProperty<*>): ValueStore<T> {
    throw NullPointerException()
  }
}
