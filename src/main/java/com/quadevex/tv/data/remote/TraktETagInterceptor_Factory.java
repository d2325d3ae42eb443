/*
 * Supplies TraktETagInterceptor objects for Dagger, taking the ApplicationContext-qualified
 * Context through one provider. create() and the constructor are interchangeable ways to obtain
 * the factory, and both get() and direct callers end up in newInstance.
 */
package com.quadevex.tv.data.remote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TraktETagInterceptor_Factory implements Factory<TraktETagInterceptor> {
  private final Provider<Context> contextProvider;

  public TraktETagInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TraktETagInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static TraktETagInterceptor_Factory create(Provider<Context> contextProvider) {
    return new TraktETagInterceptor_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context: it skips the provider and passes the
   * argument unchanged to the constructor.
   */
  public static TraktETagInterceptor newInstance(Context context) {
    return new TraktETagInterceptor(context);
  }
}
