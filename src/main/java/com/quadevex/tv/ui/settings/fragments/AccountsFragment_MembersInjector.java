/*
 * Hands ten dependencies to an AccountsFragment: several repositories, a DAO for user items, an
 * API service and the preferences repository. create or the constructor stores one Provider per
 * field. injectMembers then walks the providers in declaration order, calling get on each and
 * passing the result to that field's static setter. The setters share no state, so each writes
 * only its own field and can be used alone.
 */
package com.quadevex.tv.ui.settings.fragments;

import com.quadevex.tv.data.local.dao.TraktUserItemDao;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.AllDebridRepository;
import com.quadevex.tv.data.repository.EasyDebridRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.PremiumizeRepository;
import com.quadevex.tv.data.repository.RealDebridRepository;
import com.quadevex.tv.data.repository.TorBoxRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.TraktAuthRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;


@QualifierMetadata
@DaggerGenerated
public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  private final Provider<TraktAuthRepository> traktAuthRepositoryProvider;

  /**
   * Its value ends up in the fragment field accountRepository, as the matching setter shows, not
   * in a field named after its type.
   */
  private final Provider<TraktAccountRepository> accountRepositoryProvider;

  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<EasyDebridRepository> easyDebridRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Takes the ten providers in field order. Every parameter has a distinct Provider type, so
   * passing two in swapped positions does not compile. No provider is checked for null here; a
   * null one surfaces as a NullPointerException only when injectMembers reaches its get call.
   */
  public AccountsFragment_MembersInjector(
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.traktAuthRepositoryProvider = traktAuthRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.traktUserItemDaoProvider = traktUserItemDaoProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.premiumizeRepositoryProvider = premiumizeRepositoryProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.allDebridRepositoryProvider = allDebridRepositoryProvider;
    this.torBoxRepositoryProvider = torBoxRepositoryProvider;
    this.easyDebridRepositoryProvider = easyDebridRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Does the same as the constructor but returns the injector under its MembersInjector interface,
   * so callers depend only on injectMembers.
   */
  public static MembersInjector<AccountsFragment> create(
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> accountRepositoryProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AccountsFragment_MembersInjector(traktAuthRepositoryProvider, accountRepositoryProvider, traktUserItemDaoProvider, traktApiServiceProvider, premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, easyDebridRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    injectTraktAuthRepository(instance, traktAuthRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectTraktUserItemDao(instance, traktUserItemDaoProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    injectPremiumizeRepository(instance, premiumizeRepositoryProvider.get());
    injectRealDebridRepository(instance, realDebridRepositoryProvider.get());
    injectAllDebridRepository(instance, allDebridRepositoryProvider.get());
    injectTorBoxRepository(instance, torBoxRepositoryProvider.get());
    injectEasyDebridRepository(instance, easyDebridRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check: passing null leaves the fragment's auth repository
   * field null. The annotation string only records which field is targeted.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.traktAuthRepository")
  public static void injectTraktAuthRepository(AccountsFragment instance,
      TraktAuthRepository traktAuthRepository) {
    instance.traktAuthRepository = traktAuthRepository;
  }

  /**
   * The method name follows the field accountRepository rather than the parameter's type, so
   * search by field name when tracing where this repository is set.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.accountRepository")
  public static void injectAccountRepository(AccountsFragment instance,
      TraktAccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Stores the DAO reference itself, so the fragment and any other holder of that instance share
   * the same object.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.traktUserItemDao")
  public static void injectTraktUserItemDao(AccountsFragment instance,
      TraktUserItemDao traktUserItemDao) {
    instance.traktUserItemDao = traktUserItemDao;
  }

  /**
   * Makes the same single-field write as the other setters. A caller outside injectMembers can use
   * it to set only the API service.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.traktApiService")
  public static void injectTraktApiService(AccountsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  /**
   * This setter and the four after it each set one service repository on their own. Their order in
   * injectMembers follows the field declarations, since none of these assignments reads another
   * field.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.premiumizeRepository")
  public static void injectPremiumizeRepository(AccountsFragment instance,
      PremiumizeRepository premiumizeRepository) {
    instance.premiumizeRepository = premiumizeRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.realDebridRepository")
  public static void injectRealDebridRepository(AccountsFragment instance,
      RealDebridRepository realDebridRepository) {
    instance.realDebridRepository = realDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.allDebridRepository")
  public static void injectAllDebridRepository(AccountsFragment instance,
      AllDebridRepository allDebridRepository) {
    instance.allDebridRepository = allDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.torBoxRepository")
  public static void injectTorBoxRepository(AccountsFragment instance,
      TorBoxRepository torBoxRepository) {
    instance.torBoxRepository = torBoxRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.easyDebridRepository")
  public static void injectEasyDebridRepository(AccountsFragment instance,
      EasyDebridRepository easyDebridRepository) {
    instance.easyDebridRepository = easyDebridRepository;
  }

  /**
   * This setter comes last in the injectMembers sequence, so its field stays unwritten if any
   * earlier provider's get throws.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.settings.fragments.AccountsFragment.preferencesRepository")
  public static void injectPreferencesRepository(AccountsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
