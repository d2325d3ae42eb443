/*
 * Provides a RowCustomizationFragment with an account repository and an API service, each taken
 * from a Provider when injectMembers runs. The account repository is fetched and set before the
 * API service. Either static setter can be called on its own to set only that field.
 */
package com.quadevex.tv.ui.settings.fragments;

import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.TraktAccountRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import unnamed.RowCustomizationFragment;

@QualifierMetadata
@DaggerGenerated
public final class RowCustomizationFragment_MembersInjector implements MembersInjector<RowCustomizationFragment> {
  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  /**
   * Does no null check on the providers; a null one throws only when injectMembers calls its get.
   */
  public RowCustomizationFragment_MembersInjector(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
  }

  public static MembersInjector<RowCustomizationFragment> create(
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider) {
    return new RowCustomizationFragment_MembersInjector(traktAccountRepositoryProvider, traktApiServiceProvider);
  }

  @Override
  public void injectMembers(RowCustomizationFragment instance) {
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.RowCustomizationFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(RowCustomizationFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.RowCustomizationFragment.traktApiService")
  public static void injectTraktApiService(RowCustomizationFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }
}
