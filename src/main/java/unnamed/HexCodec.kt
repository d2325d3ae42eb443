/*
 * Hex digit tables: the object's initializer builds byte-to-two-character lookups in lower and
 * upper case, plus reverse tables from a character code to its nibble value, as Int and as Long.
 */
package unnamed

object HexCodec {

    // Hex digit lookup tables, built on first use
    init {
        // Entry i packs the high-nibble digit into bits 8–15 and the low-nibble digit into bits
        // 0–7, so i = 0xAB gives (97 shl 8) or 98 = 24930.
        val lowerByteToChars = IntArray(256)
        for (i in 0 until 256) {
            lowerByteToChars[i] = ("0123456789abcdef"[i shr 4].code shl 8) or "0123456789abcdef"[i and 0xf].code
        }
        val upperByteToChars = IntArray(256)
        for (i in 0 until 256) {
            upperByteToChars[i] = ("0123456789ABCDEF"[i shr 4].code shl 8) or "0123456789ABCDEF"[i and 0xf].code
        }
        // -1 marks codes that are not hex digits; both digit cases then map to the same value, so
        // 'a' and 'A' both give 10.
        val charToNibble = IntArray(256)
        for (i in 0 until 256) {
            charToNibble[i] = -1
        }
        for (i in "0123456789abcdef".indices) {
            charToNibble["0123456789abcdef"[i].code] = i
        }
        for (i in "0123456789ABCDEF".indices) {
            charToNibble["0123456789ABCDEF"[i].code] = i
        }
        val charToLongNibble = LongArray(256)
        for (i in 0 until 256) {
            charToLongNibble[i] = -1L
        }
        for (i in "0123456789abcdef".indices) {
            charToLongNibble["0123456789abcdef"[i].code] = i.toLong()
        }
        for (i in "0123456789ABCDEF".indices) {
            charToLongNibble["0123456789ABCDEF"[i].code] = i.toLong()
        }
    }
}
