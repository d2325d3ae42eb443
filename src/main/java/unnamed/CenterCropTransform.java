/*
 * Glide-style transformation that center-crops bitmaps through BitmapTransforms and feeds a fixed
 * identifier into cache-key digests. Every instance counts as equal, since the transform has no
 * parameters.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCropTransform extends Transformation {
    public static final byte[] CENTER_CROP_ID;

    static {
        // The class name's bytes in CacheKey.CHARSET form the digest identity, so cached results
        // stay tied to this transform type.
        byte[] iD = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);
        CENTER_CROP_ID = iD;
    }

    @Override // unnamed.Transformation
    public final void updateDigest(MessageDigest messageDigest) {
        // Only the fixed ID goes into the digest; target sizes are not part of it.
        messageDigest.update(CENTER_CROP_ID);
    }

    @Override // unnamed.Transformation
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return BitmapTransforms.centerCrop(bitmapPool, bitmap, i, i2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Any two CenterCropTransform instances are equal because they hold no state.
        return other instanceof CenterCropTransform;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -599754482;
    }
}
