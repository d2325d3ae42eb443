package unnamed

// Continues a walk over an open-addressing table. Each control word holds eight one-byte slot tags,
// and every slot whose tag is below 0x80 has its entry yielded.
internal suspend fun SequenceScope<Any?>.scanTable(
    dataArray: Array<Any?>,
    controlBlocks: LongArray,
    limitIndex: Int,
    mutableOffset: Int,
    stride: Int,
    byteIndex: Int,
    shiftedBlock: Long,
) {
    // The parameters give the position of the last yielded slot, so each pass shifts and advances
    // before it reads the next tag.
    var group = mutableOffset
    var closed = stride
    var bi = byteIndex
    var block = shiftedBlock
    while (true) {
        block = block shr 8
        ++bi
        groups@ while (bi >= closed) {
            if (closed == 8) {
                // Move to the next group whose control word passes the mask test
                while (group != limitIndex) {
                    group++
                    block = controlBlocks[group]
                    // Each group is tested as a whole control word first, so a group that fails
                    // the test is skipped without reading its bytes one by one.
                    val mask = block.inv() shl 7 and block and -9187201950435737472L
                    if (mask != -9187201950435737472L) {
                        // Only the final group gets 7 here. For example, at group == limitIndex,
                        // closed becomes 7 and bytes 0 to 6 are read; every other group reads all
                        // 8.
                        closed = 8 - ((group - limitIndex).inv() ushr 31)
                        bi = 0
                        continue@groups
                    }
                }
            }
            // A final group leaves closed at 7, which fails the check above, so the walk ends
            // after it.
            return
        }
        val lowByte = block and 0xFFL
        if (lowByte < 128L) {
            // Entry index is group * 8 + byte. For example, group 2, byte 3 gives 2 shl 3 or 3 =
            // 19.
            yield(dataArray[group shl 3 or bi])
        }
    }
}
