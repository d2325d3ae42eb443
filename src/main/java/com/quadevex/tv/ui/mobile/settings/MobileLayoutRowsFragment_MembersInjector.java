/*
 * Gives a MobileLayoutRowsFragment its Trakt account repository and Trakt API service. Both
 * providers are stored at construction. Each injectMembers call fetches one value from each, the
 * account repository first, and assigns it through a public static setter.
 */
package com.quadevex.tv.ui.mobile.settings;

import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.TraktAccountRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MobileLayoutRowsFragment_MembersInjector implements MembersInjector<MobileLayoutRowsFragment> {
  /**
   * Holding providers means each injection asks for values again; whether the same instance comes
   * back is set by the binding's scope, not here.
   */
  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  public MobileLayoutRowsFragment_MembersInjector(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
  }

  public static MembersInjector<MobileLayoutRowsFragment> create(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    return new MobileLayoutRowsFragment_MembersInjector(traktAccountRepositoryProvider,
        traktApiServiceProvider);
  }

  /**
   * A throw from the API service provider leaves the account repository already set. Calling this
   * again on the same fragment overwrites both fields.
   */
  @Override
  public void injectMembers(MobileLayoutRowsFragment instance) {
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileLayoutRowsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(MobileLayoutRowsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  /**
   * Writes the field with no check, so a null argument is stored as null.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileLayoutRowsFragment.traktApiService")
  public static void injectTraktApiService(MobileLayoutRowsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }
}
