/*
 * Implements Dagger's Factory contract, with metadata annotations recording singleton scope and a
 * qualifier for the binding it stands behind.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.quadevex.tv.di.RealDebridRetrofit")
@DaggerGenerated
public final class RealDebridRetrofitFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }

}
