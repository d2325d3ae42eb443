/*
 * Sets the preferences repository and debrid library repository fields of a MobileDisplayFragment.
 * The constructor or create keeps one provider for each. injectMembers calls get() on both in that
 * order and passes each value to a static setter that assigns the field directly, so both fields
 * must be non-private.
 */
package com.quadevex.tv.ui.mobile.settings;

import com.quadevex.tv.data.repository.DebridLibraryRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileDisplayFragment_MembersInjector implements MembersInjector<MobileDisplayFragment> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;

  public MobileDisplayFragment_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.debridLibraryRepositoryProvider = debridLibraryRepositoryProvider;
  }

  public static MembersInjector<MobileDisplayFragment> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DebridLibraryRepository> debridLibraryRepositoryProvider) {
    return new MobileDisplayFragment_MembersInjector(preferencesRepositoryProvider,
        debridLibraryRepositoryProvider);
  }

  /**
   * If the second provider throws, the preferences repository is already assigned and the library
   * repository is left as it was. A null fragment throws NullPointerException only after the first
   * get() has run.
   */
  @Override
  public void injectMembers(MobileDisplayFragment instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectDebridLibraryRepository(instance, debridLibraryRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileDisplayFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileDisplayFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  /**
   * Can be used on its own to replace just the library repository; the annotation names the field
   * it targets.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileDisplayFragment.debridLibraryRepository")
  public static void injectDebridLibraryRepository(MobileDisplayFragment instance,
      DebridLibraryRepository debridLibraryRepository) {
    instance.debridLibraryRepository = debridLibraryRepository;
  }
}
