/*
 * Builds a concurrent map configured by its key strength. Without weak keys it returns a plain
 * ConcurrentHashMap; otherwise it returns a ReferenceCache whose entry handling follows the
 * resolved strength. setWeakKeys must be called at most once, before buildMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

@Immutable
@CompatibilityMarker
@MultiTargetMarker
public final class MapMaker {
    /**
     * Null means no strength was chosen; buildMap then treats it as STRONG through firstNonNull.
     */
    public ReferenceCache.StrengthHolder keyStrength;
    public boolean useWeakKeys;

    public enum Placeholder {
        VALUE
    }

    public final ConcurrentMap buildMap() {
        if (!this.useWeakKeys) {
            // Initial capacity 16, load factor 0.75 and concurrency level 4.
            return new ConcurrentHashMap(16, 0.75f, 4);
        }
        ReferenceCache.CacheTag cacheTag = ReferenceCache.DEFAULT_TAG;
        ReferenceCache.StrengthHolder current = this.keyStrength;
        ReferenceCache.StrengthHolder strong = ReferenceCache.StrengthHolder.STRONG;
        // A missing or STRONG strength is handled here before WEAK is checked.
        if (((ReferenceCache.StrengthHolder) Defaults2.firstNonNull(current, strong)) == strong) {
            return new ReferenceCache(this, ((ReferenceCache.StrongKeyEntry.DefaultEntry) null).INSTANCE);
        }
        ReferenceCache.StrengthHolder resolved = (ReferenceCache.StrengthHolder) Defaults2.firstNonNull(this.keyStrength, strong);
        if (((ReferenceCache.StrengthHolder) Defaults2.firstNonNull(this.keyStrength, strong)) == ReferenceCache.StrengthHolder.WEAK) {
            return new ReferenceCache(this, ReferenceCache.WeakKeyEntry.DefaultEquivalence.INSTANCE);
        }
        ReferenceCache.StrengthHolder unexpected = (ReferenceCache.StrengthHolder) Defaults2.firstNonNull(this.keyStrength, strong);
        // Reached only if the resolved strength is neither STRONG nor WEAK.
        throw new AssertionError();
    }

    public final void setWeakKeys() {
        ReferenceCache.StrengthHolder current = this.keyStrength;
        // Fails if a key strength was already set, so a second call is rejected and the message
        // names the earlier value.
        ArgumentChecks.checkState(current == null, "Key strength was already set to %s", current);
        this.keyStrength = ReferenceCache.StrengthHolder.WEAK;
        // Sets both fields together; buildMap reads useWeakKeys first to choose between the two
        // map kinds.
        this.useWeakKeys = true;
    }

    @Override
    public final String toString() {
        Defaults2.ToStringHelper helper = Defaults2.toStringHelper(this);
        ReferenceCache.StrengthHolder current = this.keyStrength;
        if (current != null) {
            // Adds the key strength in lower case only when one was set.
            helper.add(StringEscaper.toLowerCase(current.toString()), "keyStrength");
        }
        return helper.toString();
    }
}
