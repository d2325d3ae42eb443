package unnamed

import java.nio.file.CopyOption
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path

/**
 * Copies a path to a target, leaving an existing target directory in place
 * when the source is a directory as well.
 */
@PathApiMarker
private class FileCopyOperation : PathCopier {
    override fun copyEntry(path: Path, target: Path) {
        val linkOptions = DefaultLinkOptions.options
        val options = linkOptions.copyOf()
        // Copying is skipped only when both are directories. NOFOLLOW_LINKS means a symlink target
        // never counts as a directory.
        if (!Files.isDirectory(path, *options) || !Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS)) {
            val copyOptions: Array<out CopyOption> = linkOptions.copyOf()
            Files.copy(path, target, *copyOptions)
        }
        CopyOutcome.CONTINUE
    }
}
