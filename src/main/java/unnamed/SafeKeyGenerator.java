/*
 * Turns a CacheKey into a text key by hashing it with a pooled SHA-256 digest and writing each
 * hash byte as two characters. Results are kept in a 1000-entry LRU cache, and digesters are
 * borrowed from a pool of 10 and always returned.
 */
package unnamed;

import java.security.MessageDigest;

public class SafeKeyGenerator {
    /**
     * Not thread-safe on its own, so every get and put below holds the cache's monitor.
     */
    public final ObjectLruCache cache = new ObjectLruCache<>(1000L);
    /**
     * DigestFactory creates the holders, so each pooled entry wraps its own SHA-256 MessageDigest.
     */
    public final ObjectPool.Pool digesterPool = FactoryPools.a(10, new DigestFactory());

    public final String getSafeKey(CacheKey cacheKey) {
        String safeKey;
        synchronized (this.cache) {
            safeKey = (String) this.cache.get(cacheKey);
        }
        // On a cache hit the digest work is skipped entirely.
        if (safeKey == null) {
            Object pooled = this.digesterPool.acquire();
            Preconditions2.checkNotNull(pooled, "Argument must not be null");
            DigestHolder digestHolder = (DigestHolder) pooled;
            try {
                // The key writes its own bytes into the digest, and digest() both returns the hash
                // and resets the digest for the next user.
                cacheKey.updateDigest(digestHolder.messageDigest);
                byte[] digest = digestHolder.messageDigest.digest();
                char[] hexBuffer = HexChars.buffer;
                // HexChars.buffer is shared by every caller, so it is locked while being filled
                // and copied into the new String.
                synchronized (hexBuffer) {
                    for (int i = 0; i < digest.length; i++) {
                        byte value = digest[i];
                        // Each byte fills two slots, so byte i writes positions 2i and 2i + 1.
                        int offset = i * 2;
                        char[] hexDigits = HexChars.digits;
                        // Example: byte -85 becomes 171 after the mask, giving the high index 171
                        // >>> 4 = 10 and the low index -85 & 15 = 11.
                        hexBuffer[offset] = hexDigits[(value & 255) >>> 4];
                        hexBuffer[offset + 1] = hexDigits[value & 15];
                    }
                    safeKey = new String(hexBuffer);
                }
            } finally {
                // Returned in finally so the holder goes back to the pool even if hashing throws.
                this.digesterPool.release(digestHolder);
            }
        }
        synchronized (this.cache) {
            // Also runs after a cache hit, putting the same key and value back into the cache.
            this.cache.put(cacheKey, safeKey);
        }
        return safeKey;
    }

    /**
     * Pooled wrapper for one MessageDigest; c() returns the StateVerifier the pool uses for this
     * object.
     */
    public static final class DigestHolder implements FactoryPools.Poolable {
        public final StateVerifier stateVerifier = StateVerifier.a();
        public final MessageDigest messageDigest;

        public DigestHolder(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }

        @Override
        public final StateVerifier c() {
            return this.stateVerifier;
        }
    }
}
