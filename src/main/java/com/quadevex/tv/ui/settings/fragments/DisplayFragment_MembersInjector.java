/*
 * Sets the preferences repository and the debrid library repository on a DisplaySettingsFragment,
 * pulling each from its stored Provider when injectMembers runs. The preferences repository is
 * requested and written first, then the library repository. Either static setter can also be
 * called on its own.
 */
package com.quadevex.tv.ui.settings.fragments;

import com.quadevex.tv.data.repository.DebridLibraryRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.DisplaySettingsFragment;

@QualifierMetadata
@DaggerGenerated
public final class DisplayFragment_MembersInjector implements MembersInjector<DisplaySettingsFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  /**
   * Stores both providers without checks; nothing is fetched until injectMembers runs.
   */
  public DisplayFragment_MembersInjector(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
  }

  public static MembersInjector<DisplaySettingsFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    return new DisplayFragment_MembersInjector(preferencesRepositoryProvider, debridLibraryRepositoryProvider);
  }

  @Override
  public void injectMembers(DisplaySettingsFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.DisplayFragment.preferencesRepository")
  public static void injectPreferencesRepository(DisplaySettingsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Assigns the reference as passed, null included. The annotation string only labels the target
   * field.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.DisplayFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(DisplaySettingsFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }
}
