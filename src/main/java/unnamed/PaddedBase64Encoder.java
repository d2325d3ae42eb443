/*
 * Encodes bytes with a 64-character alphabet, writing each full 3-byte group as four characters. A
 * leftover tail of 1 or 2 bytes is handed to encodeChunk.
 */
package unnamed;

import java.io.IOException;

final class PaddedBase64Encoder extends BaseEncoder {
    public PaddedBase64Encoder(String str, String str2) {
        // The string-based constructor always pads with '='; the second constructor rejects any
        // alphabet that is not exactly 64 characters long.
        this(new Alphabet(str, str2.toCharArray()), '=');
    }

    public PaddedBase64Encoder(Alphabet alphabet, Character ch) {
        super(alphabet, ch);
        if (alphabet.chars.length != 64) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final Encoding newInstance(Alphabet alphabet, Character ch) {
        return new PaddedBase64Encoder(alphabet, ch);
    }

    @Override // unnamed.BaseEncoder
    public final void encodeTo(StringBuilder sb, byte[] bArr, int i) throws IOException {
        // Requires 0 ≤ i ≤ bArr.length; only the first i bytes are encoded.
        IndexChecks.checkPositionIndexes(0, i, bArr.length);
        int i2 = 0;
        int remaining = i;
        while (remaining >= 3) {
            // Example: bytes 1, 2 and 3 pack into 66051, whose 6-bit groups give the alphabet
            // indices 0, 16, 8 and 3.
            int i3 = (bArr[i2 + 2] & 255) | ((bArr[i2] & 255) << 16) | ((bArr[i2 + 1] & 255) << 8);
            Alphabet alphabet = this.alphabet;
            char[] cArr = alphabet.chars;
            char[] cArr2 = alphabet.chars;
            sb.append(cArr[i3 >>> 18]);
            sb.append(cArr2[(i3 >>> 12) & 63]);
            sb.append(cArr2[(i3 >>> 6) & 63]);
            sb.append(cArr2[i3 & 63]);
            i2 += 3;
            remaining -= 3;
        }
        if (i2 < i) {
            encodeChunk(sb, bArr, i2, i - i2);
        }
    }
}
