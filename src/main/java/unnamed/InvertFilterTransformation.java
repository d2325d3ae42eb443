/*
 * Gives the invert filter a fixed identity. All instances are equal, share one hash code and write
 * the same bytes into the disk cache key.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * Cache key and identity of the invert filter transformation.
 */
public class InvertFilterTransformation extends ImageTransformation {

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // This string must stay stable, since changing it changes every cache key this
        // transformation produces.
        messageDigest.update(("jp.wasabeef.glide.transformations.gpu.InvertFilterTransformation.1")
                .getBytes(CacheKeys.CHARSET));
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof InvertFilterTransformation;
    }

    @Override
    public final int hashCode() {
        return 2014901395;
    }

    @Override
    public final String toString() {
        return "InvertFilterTransformation()";
    }
}
