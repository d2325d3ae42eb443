/*
 * Its initializer only builds hash-table metadata, key and value arrays, sized from a requested
 * capacity of zero. It keeps none of them.
 */
package unnamed

object BufferCache {
    // Builds empty hash-table storage; the result is not kept.
    init {
        var metadata: LongArray = ScatterTables.emptyGroup
        ScatterMapBase.marker
        MutableScatterMapBase.marker
        var capacity = 0
        val unloaded = ScatterTables.unloadedCapacity(0)
        if (unloaded > 0) {
            capacity = maxOf(7, ScatterTables.normalizeCapacity(unloaded))
        }
        if (capacity != 0) {
            // One Long holds eight bytes: for capacity 7, (7 + 15) and ~7 is 16, and shifting
            // right by 3 gives 2 longs.
            metadata = LongArray((capacity + 15 and 7.inv()) shr 3)
            ArrayHelpers.fillEmpty(metadata)
        }
        val index = capacity shr 3
        val shift = (capacity and 7) shl 3
        val bits = 255L shl shift
        // Sets every bit of the byte at position capacity: for capacity 7, index 0 and shift 56,
        // the top byte of the first long.
        metadata[index] = metadata[index] and bits.inv() or bits
        IntArray(capacity)
        LongArray(capacity)
    }
}
