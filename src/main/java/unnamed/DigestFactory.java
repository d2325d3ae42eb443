/*
 * Pool factory that wraps a new SHA-256 MessageDigest in a DigestHolder for each object the pool
 * asks it to create.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class DigestFactory implements FactoryPools.PoolFactory<SafeKeyGenerator.DigestHolder> {
    @Override
    public final Object create() {
        try {
            return new SafeKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public DigestFactory() {
    }
}
