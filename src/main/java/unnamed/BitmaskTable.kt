/*
 * Sets up an open-addressed table with float keys and int values when the object is first used,
 * and packs one metadata byte per slot into long words. The capacity is computed first. The
 * metadata array is sized from it and filled, then the byte at the capacity index is set to all
 * ones.
 */
package unnamed

object BitmaskTable {
    init {
        // Builds an empty table and marks the metadata byte at the capacity slot.
        var metadata: LongArray = HashTables.emptyMetadata
        KeyConstants.DEFAULT
        ValueConstants.DEFAULT
        var capacity = 0
        val initialCapacity = HashTables.capacityFor(0)
        if (initialCapacity > 0) {
            // Any positive requested size becomes a capacity of at least 7.
            capacity = Math.max(7, HashTables.normalizeCapacity(initialCapacity))
        }
        if (capacity != 0) {
            // This gives at least capacity + 8 bytes. For capacity 7, (7 + 15) and not 7 is 16,
            // and 16 shr 3 is 2 longs.
            metadata = LongArray((capacity + 15 and 7.inv()) shr 3)
            ArrayFills.fillEmpty(metadata)
        }
        // Each long holds eight bytes, so the byte for slot capacity is in word capacity / 8. It
        // starts at bit (capacity mod 8) * 8. For capacity 7 that is word 0, shift 56.
        val index = capacity shr 3
        val shift = (capacity and 7) shl 3
        val word = metadata[index]
        val mask = 255L shl shift
        // The byte is cleared and then ORed with the mask, which sets all eight of its bits. The
        // other seven bytes in the word are left as they were.
        metadata[index] = word and mask.inv() or mask
        val keys = FloatArray(capacity)
        val values = IntArray(capacity)
    }
}
