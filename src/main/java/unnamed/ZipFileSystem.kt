/*
 * Exposes a zip archive as a read-only tree by looking up resolved paths in a prebuilt map of
 * entries. list returns an entry's children, and metadata builds a FileInfo from the entry, then,
 * when the entry has an offset, opens the archive through the wrapped file system to refine it
 * from the local header. Paths not in the map give null.
 */
package unnamed

/** FileSystem that reads a zip file as if it is a directory. */
class ZipFileSystem(
    private val zipPath: FilePath,
    private val fileSystem: FileSystemBase,
    private val entries: LinkedHashMap<FilePath, ZipEntryInfo>
) : FileSystemBase() {

    companion object {
        val ROOT = FilePath.of("/")
    }

    override fun openReadOnly(path: FilePath): OpenFile {
        throw UnsupportedOperationException("not implemented yet!")
    }

    override fun list(path: FilePath): List<FilePath>? {
        // Lookups use the path resolved against ROOT, so the map must be keyed by such resolved
        // paths.
        val normalizedPath = PathResolver.resolve(ROOT, path, true)
        val entry = entries[normalizedPath] ?: return null
        return Equality.toList(entry.children)
    }

    override fun metadata(path: FilePath): FileInfo? {
        val normalizedPath = PathResolver.resolve(ROOT, path, true)
        val entry = entries[normalizedPath] ?: return null

        var result = FileInfo(
            isRegularFile = !entry.isDirectory,
            isDirectory = entry.isDirectory,
            symlinkTarget = null,
            size = if (entry.isDirectory) null else entry.size,
            createdAtMillis = null,
            lastModifiedAtMillis = entry.lastModifiedAtMillis,
            lastAccessedAtMillis = null
        )

        // An offset of -1 skips reading the archive and returns the FileInfo built from the entry
        // alone.
        if (entry.offset == -1L) {
            return result
        }

        fileSystem.openReadOnly(zipPath).use { zipReadHandle ->
            Sources.buffer(zipReadHandle.newSource(entry.offset)).use { source ->
                result = ZipHeaders.readLocalHeader(source, result)
            }
        }
        return result
    }
}
