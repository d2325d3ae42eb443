/*
 * Resource loader that accepts every model and wraps it, cast to File, in a FileLoadResult; width,
 * height and options are ignored.
 */
package unnamed;

import java.io.File;

public class FileModelLoader implements ResourceLoader<File, File> {
    @Override
    public final boolean handles(Object obj, LoadOptions options) {
        return true;
    }

    @Override
    public final LoadResult buildLoadData(Object obj, int width, int height, LoadOptions options) {
        // A non-File model passes handles but fails this cast with ClassCastException.
        return new FileLoadResult((File) obj);
    }
}
