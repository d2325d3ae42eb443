/*
 * Yields keys of occupied slots from a table whose control bytes are packed eight per long, with
 * the key at word*8 plus byte position.
 */
package unnamed

internal class MapKeyIterator(
    private val keys: Array<Any?>,
    private val controlWords: LongArray
) {
    suspend fun collect(scope: SequenceScope<Any?>) {
        val lastWord = controlWords.lastIndex
        for (word in 0..lastWord) {
            var slotMask = controlWords[word]
            // Skip words whose slots are all empty or deleted
            if (((slotMask.inv() shl 7) and slotMask and -9187201950435737472L) != -9187201950435737472L) {
                // The last word holds one slot less
                val slotCount = 8 - ((word - lastWord).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // Only a control byte below 0x80 counts as occupied, so only its key is
                    // yielded.
                    if ((slotMask and 0xffL) < 0x80L)
                        // For example, word 2, slot 3 reads keys[19].
                        scope.yield(keys[(word shl 3) + slot])
                    slotMask = slotMask shr (Byte.SIZE_BITS)
                }
                if (slotCount != 8) return
            }
        }
    }
}
