/*
 * Dagger members injector for MobileSettingsFragment: it holds one PreferencesRepository provider
 * and, in injectMembers, assigns the provided value to the fragment's preferencesRepository field.
 */
package com.quadevex.tv.ui.mobile.settings;

import com.quadevex.tv.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileSettingsFragment_MembersInjector implements MembersInjector<MobileSettingsFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public MobileSettingsFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<MobileSettingsFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MobileSettingsFragment_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(MobileSettingsFragment instance) {
    // The provider is queried once per injectMembers call, so injecting the same fragment again
    // calls get() again and overwrites the field.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileSettingsFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileSettingsFragment instance,
      PreferencesRepository preferencesRepository) {
    // This is a direct field write, so the fragment's field must be visible within this package
    // rather than private.
    instance.preferencesRepository = preferencesRepository;
  }
}
