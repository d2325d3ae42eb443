/*
 * Gives a LinkFilteringFragment its link filter preferences. The single stored Provider is asked
 * for a value on every injectMembers call, and the result is written straight into the fragment's
 * field.
 */
package com.quadevex.tv.ui.settings.fragments;

import com.quadevex.tv.data.repository.LinkFilterPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.LinkFilteringFragment;

@QualifierMetadata
@DaggerGenerated
public final class LinkFilteringFragment_MembersInjector implements MembersInjector<LinkFilteringFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  /**
   * Keeps the provider without a check, so a null one fails only when injectMembers calls get.
   */
  public LinkFilteringFragment_MembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<LinkFilteringFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new LinkFilteringFragment_MembersInjector(linkFilterPreferencesProvider);
  }

  @Override
  public void injectMembers(LinkFilteringFragment instance) {
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.LinkFilteringFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(LinkFilteringFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
