/*
 * Injects into a LinkResolvingFragment the same LinkFilterPreferences type that the filtering
 * screen receives. One Provider is stored at creation, and each injectMembers call fetches from it
 * and hands the value to the static setter.
 */
package com.quadevex.tv.ui.settings.fragments;

import com.quadevex.tv.data.repository.LinkFilterPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.LinkResolvingFragment;

@QualifierMetadata
@DaggerGenerated
public final class LinkResolvingFragment_MembersInjector implements MembersInjector<LinkResolvingFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  /**
   * Does no null check; a missing provider shows up only when injectMembers calls its get.
   */
  public LinkResolvingFragment_MembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<LinkResolvingFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new LinkResolvingFragment_MembersInjector(linkFilterPreferencesProvider);
  }

  @Override
  public void injectMembers(LinkResolvingFragment instance) {
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.LinkResolvingFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(LinkResolvingFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
