/*
 * Injects the four fields of a SyncSplashActivity: three repositories and an update dialog
 * factory. Its providers are set once in the constructor. injectMembers resolves each one and
 * stores the value through a static setter whose @InjectedFieldSignature names the target field.
 * Because the setters write the fields directly, those fields cannot be private, and renaming one
 * means updating both the setter and its signature string.
 */
package com.quadevex.tv.ui.splash;

import com.quadevex.tv.data.repository.ContinueWatchingRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.UpdateRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.UpdateDialogFactory;

@QualifierMetadata
@DaggerGenerated
public final class SyncSplashActivity_MembersInjector implements MembersInjector<SyncSplashActivity> {
  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<UpdateDialogFactory> updateDialogFactoryProvider;

  public SyncSplashActivity_MembersInjector(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider) {
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.updateDialogFactoryProvider = updateDialogFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as MembersInjector so callers need
   * not name this class.
   */
  public static MembersInjector<SyncSplashActivity> create(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<UpdateDialogFactory> updateDialogFactoryProvider) {
    return new SyncSplashActivity_MembersInjector(traktAccountRepositoryProvider, updateRepositoryProvider, continueWatchingRepositoryProvider, updateDialogFactoryProvider);
  }

  @Override
  public void injectMembers(SyncSplashActivity instance) {
    // Each provider is asked for its value at the moment its field is set, in declaration order:
    // account, update, continue-watching, then dialog factory. A provider that throws stops the
    // sequence with the earlier fields already assigned.
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectUpdateRepository(instance, updateRepositoryProvider.get());
    injectContinueWatchingRepository(instance, continueWatchingRepositoryProvider.get());
    injectUpdateDialogFactory(instance, updateDialogFactoryProvider.get());
  }

  /**
   * Each setter is a single assignment with no null check, so a null passed in replaces the
   * field's current value.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.splash.SyncSplashActivity.traktAccountRepository")
  public static void injectTraktAccountRepository(SyncSplashActivity instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.splash.SyncSplashActivity.updateRepository")
  public static void injectUpdateRepository(SyncSplashActivity instance,
      UpdateRepository updateRepository) {
    instance.updateRepository = updateRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.splash.SyncSplashActivity.continueWatchingRepository")
  public static void injectContinueWatchingRepository(SyncSplashActivity instance,
      ContinueWatchingRepository continueWatchingRepository) {
    instance.continueWatchingRepository = continueWatchingRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.splash.SyncSplashActivity.updateDialogFactory")
  public static void injectUpdateDialogFactory(SyncSplashActivity instance,
      UpdateDialogFactory updateDialogFactory) {
    // Calling a setter again overwrites the field; nothing here guards against injecting the same
    // activity twice.
    instance.updateDialogFactory = updateDialogFactory;
  }
}
