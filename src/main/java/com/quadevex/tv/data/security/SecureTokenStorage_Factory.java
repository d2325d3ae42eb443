/*
 * Builds SecureTokenStorage objects for Dagger from a provider of SharedPreferences: the
 * constructor and create only store the provider, and get() resolves it and hands the result
 * through newInstance to the SecureTokenStorage constructor. The recorded Named qualifier means
 * the preferences come from a named binding, not an unqualified one.
 */
package com.quadevex.tv.data.security;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SecureTokenStorage_Factory implements Factory<SecureTokenStorage> {
  /**
   * Held unresolved; a SharedPreferences instance is fetched only when get() runs.
   */
  private final Provider<SharedPreferences> encryptedPrefsProvider;

  public SecureTokenStorage_Factory(Provider<SharedPreferences> encryptedPrefsProvider) {
    this.encryptedPrefsProvider = encryptedPrefsProvider;
  }

  @Override
  public SecureTokenStorage get() {
    return newInstance(encryptedPrefsProvider.get());
  }

  public static SecureTokenStorage_Factory create(
      Provider<SharedPreferences> encryptedPrefsProvider) {
    return new SecureTokenStorage_Factory(encryptedPrefsProvider);
  }

  public static SecureTokenStorage newInstance(SharedPreferences encryptedPrefs) {
    return new SecureTokenStorage(encryptedPrefs);
  }
}
