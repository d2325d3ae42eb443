/*
 * File-private visitor on PathCopier that copies each entry and always continues.
 */
package unnamed

import java.nio.file.Path

private val copyVisitor: PathCopier.(Path, Path) -> CopyOutcome = { src, dst ->
    copyEntry(src, dst)
    CopyOutcome.CONTINUE
}
