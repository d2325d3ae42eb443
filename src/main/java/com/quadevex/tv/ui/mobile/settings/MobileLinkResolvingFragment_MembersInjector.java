/*
 * Sets the linkFilterPreferences field of a MobileLinkResolvingFragment, using the same
 * LinkFilterPreferences type as the link filtering fragment's injector. The single provider is
 * kept from construction, and injectMembers passes its get() result to the static setter.
 */
package com.quadevex.tv.ui.mobile.settings;

import com.quadevex.tv.data.repository.LinkFilterPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileLinkResolvingFragment_MembersInjector implements MembersInjector<MobileLinkResolvingFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public MobileLinkResolvingFragment_MembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<MobileLinkResolvingFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new MobileLinkResolvingFragment_MembersInjector(linkFilterPreferencesProvider);
  }

  /**
   * A repeat call fetches again and overwrites the field; if get() throws, the field keeps its
   * previous value.
   */
  @Override
  public void injectMembers(MobileLinkResolvingFragment instance) {
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so that field cannot be private in the fragment.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileLinkResolvingFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(MobileLinkResolvingFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
