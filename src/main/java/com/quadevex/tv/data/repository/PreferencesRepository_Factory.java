/*
 * Supplies PreferencesRepository objects for Dagger from a Context provider recorded with the
 * ApplicationContext qualifier. get() resolves the Context and hands it to newInstance, the sole
 * caller of the constructor.
 */
package com.quadevex.tv.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  private final Provider<Context> contextProvider;

  public PreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferencesRepository_Factory(contextProvider);
  }

  /**
   * Static path for callers that already have a Context; no provider is consulted.
   */
  public static PreferencesRepository newInstance(Context context) {
    return new PreferencesRepository(context);
  }
}
