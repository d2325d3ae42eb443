/*
 * Supplies LinkFilterService to Dagger: the factory holds a provider of LinkFilterPreferences, and
 * get() fetches the preferences and passes them through newInstance to the LinkFilterService
 * constructor.
 */
package com.quadevex.tv.data.service;

import com.quadevex.tv.data.repository.LinkFilterPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LinkFilterService_Factory implements Factory<LinkFilterService> {
  private final Provider<LinkFilterPreferences> preferencesProvider;

  public LinkFilterService_Factory(Provider<LinkFilterPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LinkFilterService get() {
    // Each call fetches the preferences again and builds a new service; the factory itself keeps
    // no instance.
    return newInstance(preferencesProvider.get());
  }

  public static LinkFilterService_Factory create(
      Provider<LinkFilterPreferences> preferencesProvider) {
    return new LinkFilterService_Factory(preferencesProvider);
  }

  /**
   * Usable directly when a LinkFilterPreferences is already at hand.
   */
  public static LinkFilterService newInstance(LinkFilterPreferences preferences) {
    return new LinkFilterService(preferences);
  }
}
