/*
 * Builds a FeatureGateManager from a GoogleAuthManager taken from a provider. get fetches the
 * dependency and hands it to newInstance, which calls the constructor. The factory keeps no
 * instance itself, so the singleton scope recorded in its metadata is not enforced here and each
 * get call builds a new manager.
 */
package com.quadevex.tv.data.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FeatureGateManager_Factory implements Factory<FeatureGateManager> {
  private final Provider<GoogleAuthManager> googleAuthManagerProvider;

  public FeatureGateManager_Factory(Provider<GoogleAuthManager> googleAuthManagerProvider) {
    this.googleAuthManagerProvider = googleAuthManagerProvider;
  }

  @Override
  public FeatureGateManager get() {
    return newInstance(googleAuthManagerProvider.get());
  }

  public static FeatureGateManager_Factory create(
      Provider<GoogleAuthManager> googleAuthManagerProvider) {
    return new FeatureGateManager_Factory(googleAuthManagerProvider);
  }

  /**
   * Lets code that already holds a GoogleAuthManager build the manager without going through a
   * provider.
   */
  public static FeatureGateManager newInstance(GoogleAuthManager googleAuthManager) {
    return new FeatureGateManager(googleAuthManager);
  }
}
