/*
 * Dagger-generated Provider whose annotations record a Singleton scope and the
 * OpenSubtitlesRetrofit qualifier for the binding it supplies.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.tv.di.OpenSubtitlesRetrofit")
public final class OpenSubtitlesRetrofitFactory implements Factory {
    @Override // javax.inject.Provider
    public final Object get() {
        throw null;
    }
}
