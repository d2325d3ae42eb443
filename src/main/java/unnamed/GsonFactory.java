/*
 * Dagger factory for Gson, with scope metadata naming javax.inject.Singleton. get constructs a
 * fresh default Gson on every call.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GsonFactory implements Factory {
    @Override
    public final Object get() {
        // checkNotNullFromProvides throws if the provided value is null; a new Gson is never null.
        return (Gson) Preconditions.checkNotNullFromProvides(new Gson());
    }

    public static final class InstanceHolder {
    }
}
