/*
 * Fills the update repository, update dialog factory and preferences repository fields of an
 * AboutFragment built elsewhere. The providers are captured once through create or the
 * constructor. Each injectMembers call then pulls one value from every provider, in that fixed
 * order, and passes it to the matching static setter, which can also be called alone to write a
 * single field.
 */
package com.quadevex.tv.ui.settings.fragments;

import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.UpdateRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.AboutFragment;
import unnamed.UpdateDialogFactory;

/**
 * The empty QualifierMetadata lists no qualifier annotation for any of the three fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<UpdateDialogFactory> updateDialogFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Keeps the providers without checking them, so a null one fails with a NullPointerException
   * only when injectMembers calls get on it.
   */
  public AboutFragment_MembersInjector(Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.updateDialogFactoryProvider = updateDialogFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AboutFragment_MembersInjector(updateRepositoryProvider, updateDialogFactoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectUpdateRepository(instance, updateRepositoryProvider.get());
    injectUpdateDialogFactory(instance, updateDialogFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Writes the argument as given, null included. The annotation string only names the target field
   * and plays no part in the assignment.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AboutFragment.updateRepository")
  public static void injectUpdateRepository(AboutFragment instance,
      UpdateRepository updateRepository) {
    instance.updateRepository = updateRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AboutFragment.updateDialogFactory")
  public static void injectUpdateDialogFactory(AboutFragment instance,
      UpdateDialogFactory updateDialogFactory) {
    instance.updateDialogFactory = updateDialogFactory;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AboutFragment.preferencesRepository")
  public static void injectPreferencesRepository(AboutFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
