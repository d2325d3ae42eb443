/*
 * Builds a GoogleAuthManager from an Android Context taken from a provider; the qualifier metadata
 * marks that Context as the application-qualified one. The factory caches nothing, so each get
 * call fetches the context again and constructs a new manager.
 */
package com.quadevex.tv.data.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleAuthManager_Factory implements Factory<GoogleAuthManager> {
  private final Provider<Context> contextProvider;

  public GoogleAuthManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAuthManager get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleAuthManager_Factory create(Provider<Context> contextProvider) {
    return new GoogleAuthManager_Factory(contextProvider);
  }

  /**
   * Direct construction path that skips the provider, for callers that already hold a Context.
   */
  public static GoogleAuthManager newInstance(Context context) {
    return new GoogleAuthManager(context);
  }
}
