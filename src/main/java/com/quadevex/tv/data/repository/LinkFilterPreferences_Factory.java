/*
 * Supplies LinkFilterPreferences objects for Dagger from one Context provider whose qualifier is
 * recorded as ApplicationContext. get() resolves that Context and forwards it to newInstance, the
 * only place the constructor is invoked. create() merely wraps the constructor.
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
public final class LinkFilterPreferences_Factory implements Factory<LinkFilterPreferences> {
  private final Provider<Context> contextProvider;

  public LinkFilterPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so each call returns a new instance.
   */
  @Override
  public LinkFilterPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LinkFilterPreferences_Factory create(Provider<Context> contextProvider) {
    return new LinkFilterPreferences_Factory(contextProvider);
  }

  public static LinkFilterPreferences newInstance(Context context) {
    return new LinkFilterPreferences(context);
  }
}
