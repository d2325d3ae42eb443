/*
 * Sets the update repository, update dialog factory and preferences repository fields of a
 * MobileAboutFragment. The constructor or create keeps one provider per field. injectMembers calls
 * each provider's get() in turn and passes the result to a public static inject method that
 * assigns the field directly, so those fields cannot be private in the fragment.
 */
package com.quadevex.tv.ui.mobile.settings;

import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.UpdateRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.UpdateDialogFactory;

@QualifierMetadata
@DaggerGenerated
public final class MobileAboutFragment_MembersInjector implements MembersInjector<MobileAboutFragment> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<UpdateDialogFactory> updateDialogFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Null providers are stored without a check and only fail, with NullPointerException, when
   * injectMembers later calls get() on them.
   */
  public MobileAboutFragment_MembersInjector(Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.updateDialogFactoryProvider = updateDialogFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<MobileAboutFragment> create(
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MobileAboutFragment_MembersInjector(updateRepositoryProvider,
        updateDialogFactoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Calling this again on the same fragment overwrites all three fields with fresh get() results.
   * An exception from a later provider leaves the earlier fields already assigned, for example the
   * update repository set but the dialog factory unset.
   */
  @Override
  public void injectMembers(MobileAboutFragment instance) {
    injectUpdateRepository(instance, updateRepositoryProvider.get());
    injectUpdateDialogFactory(instance, updateDialogFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * The static setters are public so one field can be set without the others; the annotation names
   * the fragment field each one writes.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAboutFragment.updateRepository")
  public static void injectUpdateRepository(MobileAboutFragment instance,
      UpdateRepository updateRepository) {
    instance.updateRepository = updateRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAboutFragment.updateDialogFactory")
  public static void injectUpdateDialogFactory(MobileAboutFragment instance,
      UpdateDialogFactory updateDialogFactory) {
    instance.updateDialogFactory = updateDialogFactory;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAboutFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileAboutFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
