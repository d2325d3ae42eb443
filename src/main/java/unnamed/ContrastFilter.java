/*
 * Image transformation whose cache identity is constant: every instance writes the same string to
 * the digest, equals any other ContrastFilter, and has a fixed hash and text form.
 */
package unnamed;

import java.security.MessageDigest;

public class ContrastFilter extends ImageTransformation {
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update("jp.wasabeef.glide.transformations.gpu.ContrastFilterTransformation.10.0".getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ContrastFilter;
    }

    @Override
    public final int hashCode() {
        // Casting 0.0f to int adds zero, so the hash is just the constant.
        return -306633601 + (int) 0.0f;
    }

    @Override
    public final String toString() {
        return "ContrastFilterTransformation(contrast=0.0)";
    }
}
