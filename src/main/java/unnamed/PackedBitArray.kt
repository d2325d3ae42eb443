package unnamed

/**
 * Builds the metadata, float and long tables of an empty hash table; none of them are kept.
 */
object PackedBitArray {
    init {
        var metadata = MapTables.EMPTY_GROUP
        var capacity = 0
        val initialCapacity = MapTables.capacityFor(0)
        if (initialCapacity > 0) {
            capacity = maxOf(7, MapTables.normalizeCapacity(initialCapacity))
        }
        if (capacity != 0) {
            // Packs one byte per slot, eight per long, after rounding up. For example, capacity 7
            // gives (7 + 15) and ~7 = 16, shifted right by 3 = 2 longs.
            metadata = LongArray((capacity + 15 and 7.inv()) shr 3)
            ArrayUtils.fillEmpty(metadata)
        }
        val index = capacity shr 3
        val shift = (capacity and 7) shl 3
        val word = metadata[index]
        val mask = 255L shl shift
        // Sets the byte at position capacity to all ones. With capacity 7 this is long 0, bits 56
        // to 63.
        metadata[index] = word and mask.inv() or mask
        val keys = FloatArray(capacity)
        val values = LongArray(capacity)
    }
}
