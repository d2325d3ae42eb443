/*
 * Compares, hashes and prints values of a fixed size. equals requires equal size() and then defers
 * to equalsBytes. hashCode uses fullHash() for sizes of 32 and up and otherwise packs the bytes
 * from toByteArray, which toString also renders as hex.
 */
package unnamed;

/**
 * A value of a given bit size whose bytes print as lowercase hex.
 */
public abstract class HashValue {
  public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
  public HashValue() {}
  public abstract int fullHash();
  public abstract int size();
  public abstract boolean equalsBytes(HashValue other);
  public abstract byte[] getBytes();
  
  public byte[] toByteArray() {
    throw null;
  }
  
  @Override
  public final boolean equals(final Object other) {
    // Null or any object that is not a HashValue is never equal.
    if (!(other instanceof HashValue)) return false;
    final HashValue that;
    that = (HashValue) other;
    int ts = size();
    int ot = that.size();
    if (ts != ot) return false;
    return equalsBytes(that);
  }
  @Override
  public final int hashCode() {
    if (size() >= 32) return fullHash();
    byte[] bytes = toByteArray();
    int n = bytes[0] & 255;
    // Packs bytes little-endian: {0x01, 0x02} gives 0x01 | 0x02 << 8 = 513; the & 255 stops
    // negative bytes from sign-extending.
    for (int i = 1; i < bytes.length; i++) n |= (bytes[i] & 255) << (i * 8);
    return n;
  }
  @Override
  public final String toString() {
    byte[] bs = toByteArray();
    int n = bs.length;
    StringBuilder sb = new StringBuilder(n * 2);
    // High nibble first: byte 0x3A yields '3' then 'a', so the result is exactly twice the byte
    // count.
    for (byte b : bs) sb.append(HEX_DIGITS[(b >> 4) & 15]).append(HEX_DIGITS[b & 15]);
    return sb.toString();
  }
  public HashValue(int i) {}
}
