/*
 * Produces HeroPrefetchManager instances wired to a TmdbEnrichmentService. The single provider is
 * stored at construction, and each get() resolves it and passes the service to the constructor via
 * newInstance.
 */
package com.quadevex.tv.ui;

import com.quadevex.tv.data.service.TmdbEnrichmentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton as metadata only. This factory does not hold on to the object it builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HeroPrefetchManager_Factory implements Factory<HeroPrefetchManager> {
  private final Provider<TmdbEnrichmentService> enrichmentServiceProvider;

  public HeroPrefetchManager_Factory(Provider<TmdbEnrichmentService> enrichmentServiceProvider) {
    this.enrichmentServiceProvider = enrichmentServiceProvider;
  }

  @Override
  public HeroPrefetchManager get() {
    // The enrichment service is looked up on every call, so repeated get() calls may share it or
    // not, depending on that provider.
    return newInstance(enrichmentServiceProvider.get());
  }

  public static HeroPrefetchManager_Factory create(
      Provider<TmdbEnrichmentService> enrichmentServiceProvider) {
    return new HeroPrefetchManager_Factory(enrichmentServiceProvider);
  }

  /**
   * Lets a caller supply its own TmdbEnrichmentService directly, bypassing the provider.
   */
  public static HeroPrefetchManager newInstance(TmdbEnrichmentService enrichmentService) {
    return new HeroPrefetchManager(enrichmentService);
  }
}
