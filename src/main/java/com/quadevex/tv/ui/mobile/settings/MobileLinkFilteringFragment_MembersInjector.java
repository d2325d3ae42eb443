/*
 * Sets the single linkFilterPreferences field of a MobileLinkFilteringFragment. The provider is
 * stored at construction, and injectMembers passes one get() result to the static setter, which
 * assigns the field directly.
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
public final class MobileLinkFilteringFragment_MembersInjector implements MembersInjector<MobileLinkFilteringFragment> {
  private final Provider<LinkFilterPreferences> linkFilterPreferencesProvider;

  public MobileLinkFilteringFragment_MembersInjector(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    this.linkFilterPreferencesProvider = linkFilterPreferencesProvider;
  }

  public static MembersInjector<MobileLinkFilteringFragment> create(
      Provider<LinkFilterPreferences> linkFilterPreferencesProvider) {
    return new MobileLinkFilteringFragment_MembersInjector(linkFilterPreferencesProvider);
  }

  /**
   * Each call fetches a value again and overwrites the field. A null fragment throws
   * NullPointerException after get() has run, and a null provider throws before any write.
   */
  @Override
  public void injectMembers(MobileLinkFilteringFragment instance) {
    injectLinkFilterPreferences(instance, linkFilterPreferencesProvider.get());
  }

  /**
   * Public, so the field can be set directly without going through the provider.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileLinkFilteringFragment.linkFilterPreferences")
  public static void injectLinkFilterPreferences(MobileLinkFilteringFragment instance,
      LinkFilterPreferences linkFilterPreferences) {
    instance.linkFilterPreferences = linkFilterPreferences;
  }
}
