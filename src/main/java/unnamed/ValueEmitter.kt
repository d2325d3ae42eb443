package unnamed

class ValueEmitter(
  private val holder: be5.h<Any?>
) : wy1<Any?> {
    override suspend fun emit(value: Any?) {
        // Keeps the value, then stops collection by throwing.
        holder.k = value
        // Throwing ae(this) ends collection once the first value is stored.
        throw ae(this)
    }
}
