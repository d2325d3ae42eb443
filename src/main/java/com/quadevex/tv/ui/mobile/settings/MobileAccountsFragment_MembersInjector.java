/*
 * Supplies a MobileAccountsFragment with ten collaborators: four for Trakt (auth repository,
 * account repository, user item DAO and API service), the Premiumize, RealDebrid, AllDebrid,
 * TorBox and EasyDebrid repositories, and the preferences repository. The constructor and create
 * take the providers in one fixed order and store them. injectMembers then makes ten get() calls
 * in that same order and passes each value to a public static inject method that assigns the
 * fragment field of the same name. The fields are written directly, so none of them may be private
 * in the fragment, and nothing here checks for null.
 */
package com.quadevex.tv.ui.mobile.settings;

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
public final class MobileAccountsFragment_MembersInjector implements MembersInjector<MobileAccountsFragment> {
  /**
   * Each provider field is final and set once in the constructor. Because providers are kept
   * instead of values, every injectMembers call obtains its values anew, and the binding's scope
   * decides whether that yields a shared or a new object.
   */
  private final Provider<TraktAuthRepository> traktAuthRepositoryProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TraktUserItemDao> traktUserItemDaoProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<EasyDebridRepository> easyDebridRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Each of the ten parameters has a distinct type, so a misordered argument list fails to compile
   * rather than wiring the wrong service into a field.
   */
  public MobileAccountsFragment_MembersInjector(
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.traktAuthRepositoryProvider = traktAuthRepositoryProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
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
   * Forwards to the constructor in the same order and returns the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<MobileAccountsFragment> create(
      Provider<TraktAuthRepository> traktAuthRepositoryProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TraktUserItemDao> traktUserItemDaoProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider,
      Provider<EasyDebridRepository> easyDebridRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new MobileAccountsFragment_MembersInjector(traktAuthRepositoryProvider,
        traktAccountRepositoryProvider, traktUserItemDaoProvider, traktApiServiceProvider,
        premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider,
        torBoxRepositoryProvider, easyDebridRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * The Trakt fields are set first, the five service repositories next and the preferences
   * repository last. If any get() throws, for example at the fifth provider, the four Trakt fields
   * are already written and the remaining six keep whatever they held before, so a partly filled
   * fragment is possible. A null fragment is not checked: traktAuthRepositoryProvider.get() still
   * runs, and then the assignment throws NullPointerException. A second call on the same fragment
   * replaces all ten fields.
   */
  @Override
  public void injectMembers(MobileAccountsFragment instance) {
    injectTraktAuthRepository(instance, traktAuthRepositoryProvider.get());
    injectTraktAccountRepository(instance, traktAccountRepositoryProvider.get());
    injectTraktUserItemDao(instance, traktUserItemDaoProvider.get());
    injectTraktApiService(instance, traktApiServiceProvider.get());
    // From this step on, a failure in any service repository provider leaves all four Trakt fields
    // already set on the fragment.
    injectPremiumizeRepository(instance, premiumizeRepositoryProvider.get());
    injectRealDebridRepository(instance, realDebridRepositoryProvider.get());
    injectAllDebridRepository(instance, allDebridRepositoryProvider.get());
    injectTorBoxRepository(instance, torBoxRepositoryProvider.get());
    injectEasyDebridRepository(instance, easyDebridRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field with no other effect, so component code or tests can set a
   * single dependency, such as only the Trakt auth repository, without touching the rest. The
   * annotation records which fragment field is written.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.traktAuthRepository")
  public static void injectTraktAuthRepository(MobileAccountsFragment instance,
      TraktAuthRepository traktAuthRepository) {
    instance.traktAuthRepository = traktAuthRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.traktAccountRepository")
  public static void injectTraktAccountRepository(MobileAccountsFragment instance,
      TraktAccountRepository traktAccountRepository) {
    instance.traktAccountRepository = traktAccountRepository;
  }

  /**
   * The DAO goes through the same plain field assignment as the repositories; the injector handles
   * every dependency the same way regardless of its kind.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.traktUserItemDao")
  public static void injectTraktUserItemDao(MobileAccountsFragment instance,
      TraktUserItemDao traktUserItemDao) {
    instance.traktUserItemDao = traktUserItemDao;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.traktApiService")
  public static void injectTraktApiService(MobileAccountsFragment instance,
      TraktApiService traktApiService) {
    instance.traktApiService = traktApiService;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.premiumizeRepository")
  public static void injectPremiumizeRepository(MobileAccountsFragment instance,
      PremiumizeRepository premiumizeRepository) {
    instance.premiumizeRepository = premiumizeRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.realDebridRepository")
  public static void injectRealDebridRepository(MobileAccountsFragment instance,
      RealDebridRepository realDebridRepository) {
    instance.realDebridRepository = realDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.allDebridRepository")
  public static void injectAllDebridRepository(MobileAccountsFragment instance,
      AllDebridRepository allDebridRepository) {
    instance.allDebridRepository = allDebridRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.torBoxRepository")
  public static void injectTorBoxRepository(MobileAccountsFragment instance,
      TorBoxRepository torBoxRepository) {
    instance.torBoxRepository = torBoxRepository;
  }

  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.easyDebridRepository")
  public static void injectEasyDebridRepository(MobileAccountsFragment instance,
      EasyDebridRepository easyDebridRepository) {
    instance.easyDebridRepository = easyDebridRepository;
  }

  /**
   * Last in the injection order, so injectMembers assigns the preferences repository only after
   * all nine earlier get() calls have succeeded.
   */
  @InjectedFieldSignature("com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment.preferencesRepository")
  public static void injectPreferencesRepository(MobileAccountsFragment instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
