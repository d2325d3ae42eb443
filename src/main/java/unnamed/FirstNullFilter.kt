package unnamed

// Rejects only the first null value; every later value passes.
internal class FirstNullFilter(private val seenFirstNull: ValueRefs.BooleanFlag) : (Any?) -> Boolean {
  override fun invoke(value: Any?): Boolean {
    var keep = true
    // The flag is shared, so only one null is dropped across all calls.
    if (!seenFirstNull.value && value == null) {
      seenFirstNull.value = true
      keep = false
    }
    return keep
  }
}
