/*
 * Assembles a ContentLoaderUseCase from seven collaborators. These are the Application, the
 * content, media, continue-watching and Trakt account repositories, and the Trakt and TMDB API
 * services. The constructor only stores one Provider per collaborator, and nothing is resolved
 * until get() runs. get() resolves all seven and passes them to newInstance, the only place that
 * calls the ContentLoaderUseCase constructor.
 */
package com.quadevex.tv.domain;

import android.app.Application;

import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.ContinueWatchingRepository;
import com.quadevex.tv.data.repository.MediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.quadevex.tv.data.repository.ContentRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;

/**
 * The empty QualifierMetadata means none of the seven dependencies carries a qualifier. The
 * Application here is the unqualified binding, unlike the ApplicationContext Context used by the
 * subtitle factories.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentLoaderUseCase_Factory implements Factory<ContentLoaderUseCase> {
  /**
   * Stored only. Holding Provider references rather than values means building this factory does
   * not create any of the collaborators.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  private final Provider<TraktApiService> traktApiServiceProvider;

  private final Provider<TraktAccountRepository> traktAccountRepositoryProvider;

  private final Provider<TMDBApiService> tmdbApiServiceProvider;

  /**
   * All seven providers are required. A null passed here is only noticed later, when get()
   * dereferences it.
   */
  public ContentLoaderUseCase_Factory(Provider<Application> applicationProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.traktApiServiceProvider = traktApiServiceProvider;
    this.traktAccountRepositoryProvider = traktAccountRepositoryProvider;
    this.tmdbApiServiceProvider = tmdbApiServiceProvider;
  }

  @Override
  public ContentLoaderUseCase get() {
    // Arguments are resolved strictly left to right: application, content repository, media
    // repository, continue-watching repository, Trakt API, Trakt account repository, TMDB API. If,
    // say, the fifth provider throws, the first four objects have already been obtained but no use
    // case is returned.
    return newInstance(applicationProvider.get(), contentRepositoryProvider.get(), mediaRepositoryProvider.get(), continueWatchingRepositoryProvider.get(), traktApiServiceProvider.get(), traktAccountRepositoryProvider.get(), tmdbApiServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Kept as a static entry point so generated component
   * code can create the factory with one call.
   */
  public static ContentLoaderUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<TraktApiService> traktApiServiceProvider,
      Provider<TraktAccountRepository> traktAccountRepositoryProvider,
      Provider<TMDBApiService> tmdbApiServiceProvider) {
    return new ContentLoaderUseCase_Factory(applicationProvider, contentRepositoryProvider, mediaRepositoryProvider, continueWatchingRepositoryProvider, traktApiServiceProvider, traktAccountRepositoryProvider, tmdbApiServiceProvider);
  }

  /**
   * The parameter list mirrors the constructor's. Adding a dependency means updating the field
   * list, the constructor, create(), get() and this method together.
   */
  public static ContentLoaderUseCase newInstance(Application application,
      ContentRepository contentRepository, MediaRepository mediaRepository,
      ContinueWatchingRepository continueWatchingRepository, TraktApiService traktApiService,
      TraktAccountRepository traktAccountRepository, TMDBApiService tmdbApiService) {
    return new ContentLoaderUseCase(application, contentRepository, mediaRepository, continueWatchingRepository, traktApiService, traktAccountRepository, tmdbApiService);
  }
}
