/*
 * The object's initializer sizes a metadata table that holds one byte per slot packed into longs,
 * plus Int keys and Float values arrays of the same capacity. It then writes 0xFF into the
 * metadata byte just past the last slot.
 */
package unnamed

object ArrayPoolInit {
    init {
        var metadata: LongArray = pq5.a
        val firstConstant = a43.a
        val secondConstant = ky1.a
        var capacity = 0
        val initialCapacity = pq5.c(0)
        if (initialCapacity > 0) {
            // Any positive request gets at least 7 slots.
            capacity = maxOf(7, pq5.b(initialCapacity))
        }
        if (capacity != 0) {
            // Rounds capacity + 15 down to a multiple of 8 and divides by 8. For capacity 7, 22
            // becomes 16, which gives 2 longs.
            metadata = LongArray(capacity + 15 and 7.inv() shr 3)
            fk.r(metadata)
        }

        // Write 0xFF into the metadata byte at position capacity
        val index = capacity shr 3
        // Byte n lives in long n / 8 at bit (n mod 8) * 8. Capacity 7 gives long 0 at shift 56,
        // which is its top byte.
        val shift = (capacity and 7) shl 3
        val mask = 0xFFL shl shift
        metadata[index] = metadata[index] and mask.inv() or mask

        val keys = IntArray(capacity)
        val values = FloatArray(capacity)
    }
}
