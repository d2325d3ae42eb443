/*
 * Feeds bytes into a MessageDigest and produces one result as an ArrayByteString, sized to
 * bytesLength. The hasher is single-use: after hash runs, both methods throw
 * IllegalStateException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;

final class MessageDigestHasher extends HasherBase {
    public final int bytesLength;
    public final MessageDigest digest;
    public boolean hashed;

    public MessageDigestHasher(MessageDigest messageDigest, int i) {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.digest = messageDigest;
        this.bytesLength = i;
    }

    @Override // unnamed.HasherBase
    public final void putBytes(int i, byte[] bArr) {
        if (this.hashed) {
            throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
        }
        this.digest.update(bArr, 0, i);
    }

    @Override // unnamed.HasherBase
    public final ByteString hash() {
        if (this.hashed) {
            throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
        }
        this.hashed = true;
        // Example: a 32-byte digest with bytesLength 16 keeps its first 16 bytes; a larger
        // bytesLength makes Arrays.copyOf pad the result with zeros.
        if (this.bytesLength == this.digest.getDigestLength()) {
            byte[] bytes = this.digest.digest();
            char[] digits = ByteString.DIGITS;
            return new ArrayByteString(bytes);
        }
        byte[] bytes = Arrays.copyOf(this.digest.digest(), this.bytesLength);
        char[] digits = ByteString.DIGITS;
        return new ArrayByteString(bytes);
    }
}
