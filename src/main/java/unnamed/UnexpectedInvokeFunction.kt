/*
 * Inline property that yields a four-argument function which always throws
 * IllegalStateException("unexpected").
 */
package unnamed

private inline val EmptyArguments: (SlotSegment, Int, Any?, Long) -> Nothing
  get() = UnexpectedInvokeFunction()

private fun UnexpectedInvokeFunction(): (SlotSegment, Int, Any?, Long) -> Nothing {
  return { _, _, _, _ ->
    throw IllegalStateException("unexpected")
  }
}
