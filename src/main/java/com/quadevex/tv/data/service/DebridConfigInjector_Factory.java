/*
 * Wires DebridConfigInjector for Dagger from five providers: the Premiumize, Real-Debrid,
 * AllDebrid and TorBox repositories and a Gson instance. The constructor and create only keep the
 * providers; get() resolves all five and passes them to newInstance, which calls the
 * DebridConfigInjector constructor in the same order.
 */
package com.quadevex.tv.data.service;

import com.google.gson.Gson;
import com.quadevex.tv.data.repository.AllDebridRepository;
import com.quadevex.tv.data.repository.PremiumizeRepository;
import com.quadevex.tv.data.repository.RealDebridRepository;
import com.quadevex.tv.data.repository.TorBoxRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DebridConfigInjector_Factory implements Factory<DebridConfigInjector> {
  /**
   * Providers stay unresolved until get(), so building this factory creates none of the
   * repositories.
   */
  private final Provider<PremiumizeRepository> premiumizeRepositoryProvider;

  private final Provider<RealDebridRepository> realDebridRepositoryProvider;

  private final Provider<AllDebridRepository> allDebridRepositoryProvider;

  private final Provider<TorBoxRepository> torBoxRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public DebridConfigInjector_Factory(Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider, Provider<Gson> gsonProvider) {
    this.premiumizeRepositoryProvider = premiumizeRepositoryProvider;
    this.realDebridRepositoryProvider = realDebridRepositoryProvider;
    this.allDebridRepositoryProvider = allDebridRepositoryProvider;
    this.torBoxRepositoryProvider = torBoxRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DebridConfigInjector get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order; if
    // one throws, the later ones are never asked and no injector is built. Nothing is cached here,
    // so each call returns a new injector.
    return newInstance(premiumizeRepositoryProvider.get(), realDebridRepositoryProvider.get(), allDebridRepositoryProvider.get(), torBoxRepositoryProvider.get(), gsonProvider.get());
  }

  public static DebridConfigInjector_Factory create(
      Provider<PremiumizeRepository> premiumizeRepositoryProvider,
      Provider<RealDebridRepository> realDebridRepositoryProvider,
      Provider<AllDebridRepository> allDebridRepositoryProvider,
      Provider<TorBoxRepository> torBoxRepositoryProvider, Provider<Gson> gsonProvider) {
    return new DebridConfigInjector_Factory(premiumizeRepositoryProvider, realDebridRepositoryProvider, allDebridRepositoryProvider, torBoxRepositoryProvider, gsonProvider);
  }

  /**
   * Static so a caller that already holds the five dependencies can construct the injector without
   * a factory object; the parameter types all differ, so swapped arguments fail to compile.
   */
  public static DebridConfigInjector newInstance(PremiumizeRepository premiumizeRepository,
      RealDebridRepository realDebridRepository, AllDebridRepository allDebridRepository,
      TorBoxRepository torBoxRepository, Gson gson) {
    return new DebridConfigInjector(premiumizeRepository, realDebridRepository, allDebridRepository, torBoxRepository, gson);
  }
}
