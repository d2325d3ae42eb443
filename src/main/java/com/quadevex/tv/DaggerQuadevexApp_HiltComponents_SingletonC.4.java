package com.quadevex.tv;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.quadevex.tv.data.analytics.AnalyticsHelper;
import com.quadevex.tv.data.auth.GoogleAuthManager;
import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.local.AppDatabase;
import com.quadevex.tv.data.local.dao.AllDebridAccountDao;
import com.quadevex.tv.data.local.dao.CachedContentDao;
import com.quadevex.tv.data.local.dao.EasyDebridAccountDao;
import com.quadevex.tv.data.local.dao.PlayerSettingsDao;
import com.quadevex.tv.data.local.dao.PremiumizeAccountDao;
import com.quadevex.tv.data.local.dao.RealDebridAccountDao;
import com.quadevex.tv.data.local.dao.RowConfigDao;
import com.quadevex.tv.data.local.dao.TorBoxAccountDao;
import com.quadevex.tv.data.local.dao.TraktAccountDao;
import com.quadevex.tv.data.local.dao.TraktUserItemDao;
import com.quadevex.tv.data.local.dao.WatchStatusDao;
import com.quadevex.tv.data.remote.DynamicScraperClient;
import com.quadevex.tv.data.remote.NetworkMonitor;
import com.quadevex.tv.data.remote.RateLimiter;
import com.quadevex.tv.data.remote.TraktETagInterceptor;
import com.quadevex.tv.data.remote.api.AllDebridApiService;
import com.quadevex.tv.data.remote.api.EasyDebridApiService;
import com.quadevex.tv.data.remote.api.OpenSubtitlesApiService;
import com.quadevex.tv.data.remote.api.PremiumizeApiService;
import com.quadevex.tv.data.remote.api.PremiumizeAuthService;
import com.quadevex.tv.data.remote.api.RealDebridApiService;
import com.quadevex.tv.data.remote.api.RealDebridAuthService;
import com.quadevex.tv.data.remote.api.StremioSubtitleService;
import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TorBoxApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.AllDebridRepository;
import com.quadevex.tv.data.repository.CacheRepository;
import com.quadevex.tv.data.repository.ContentRepository;
import com.quadevex.tv.data.repository.ContinueWatchingRepository;
import com.quadevex.tv.data.repository.DebridLibraryRepository;
import com.quadevex.tv.data.repository.EasyDebridRepository;
import com.quadevex.tv.data.repository.LinkFilterPreferences;
import com.quadevex.tv.data.repository.MediaRepository;
import com.quadevex.tv.data.repository.PlaybackProgressRepository;
import com.quadevex.tv.data.repository.PlayerSettingsRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.PremiumizeRepository;
import com.quadevex.tv.data.repository.RealDebridRepository;
import com.quadevex.tv.data.repository.ScraperManifestRepository;
import com.quadevex.tv.data.repository.ScreenConfigRepository;
import com.quadevex.tv.data.repository.SearchRepository;
import com.quadevex.tv.data.repository.SyncMetadataRepository;
import com.quadevex.tv.data.repository.SyncProgressManager;
import com.quadevex.tv.data.repository.TorBoxRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.TraktAuthRepository;
import com.quadevex.tv.data.repository.TraktMediaRepository;
import com.quadevex.tv.data.repository.TraktOfflineQueueRepository;
import com.quadevex.tv.data.repository.TraktScrobbleRepository;
import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.data.repository.TraktSyncRepository;
import com.quadevex.tv.data.repository.UpdateRepository;
import com.quadevex.tv.data.repository.WatchStatusProvider;
import com.quadevex.tv.data.repository.WatchStatusRepository;
import com.quadevex.tv.data.service.DebridConfigInjector;
import com.quadevex.tv.data.service.LinkFilterService;
import com.quadevex.tv.data.service.ScraperMirrorService;
import com.quadevex.tv.data.service.ScraperResolutionService;
import com.quadevex.tv.data.service.StremioAddonService;
import com.quadevex.tv.data.subtitle.OpenSubtitlesProvider;
import com.quadevex.tv.data.subtitle.StremioSubtitleProvider;
import com.quadevex.tv.data.subtitle.SubtitleManager;
import com.quadevex.tv.domain.ContentLoaderUseCase;
import com.quadevex.tv.ui.RowPrefetchManager;
import com.quadevex.tv.ui.WatchedBadgeManager;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.tv.ui.player.ExternalPlayerLauncher;
import com.quadevex.tv.ui.player.ExternalPlayerTracker;
import com.quadevex.tv.ui.update.UpdateDialogFactoryImpl;
import com.quadevex.tv.ui.util.DimensionScaler;
import com.quadevex.tv.update.UpdateDownloadManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.BaseClientInterceptor;
import unnamed.ContentRepository2;
import unnamed.Intrinsics;
import unnamed.TmdbRequestInterceptor;
import unnamed.TraktRateLimitInterceptor;
import unnamed.RequestDefaults;
import unnamed.TraktAccountRepository2;
import unnamed.Migrations;
import unnamed.WatchStatusRepository2;
import unnamed.TraktApiKeyInterceptor;

@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {
  /**
   * Bindings are reached through static accessors that take the component as their argument.
   * Shared dependencies such as the OkHttpClient, Gson and TraktApiService are all obtained
   * through those accessors.
   */
  public static final class SingletonCImpl extends QuadevexApp_HiltComponents.SingletonC {
    /**
     * Self-reference handed to each SwitchingProvider, so the cases resolve their dependencies
     * through this same component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * A single provider class serves every binding, and the id decides which object get() builds.
     * The id passed to the constructor must match the case for the intended type, or get() returns
     * a different type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * The component is kept so each case can reach the other providers and DAO accessors.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked. If the caller's type does not match what the case builds, the
       * failure is a ClassCastException where the value is used, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quadevex.tv.data.local.AppDatabase
          {
            // The context comes from the application context module, so objects holding it are
            // tied to the application, not to an activity.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
            Intrinsics.checkNotNullParameter(context, "context");
            // The file name identifies the database on disk. Changing it makes Room open a new,
            // empty database and leaves the existing data in the old file.
            RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "quadevex_tv_database");
            // Room applies these migrations in sequence to bring an installed database from its
            // stored version up to the current schema version. Each schema change needs its
            // migration appended here. A gap in the chain leaves older installs with no upgrade
            // path.
            databaseBuilder.addMigrations(Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3, Migrations.MIGRATION_4, Migrations.MIGRATION_5, Migrations.MIGRATION_6, Migrations.MIGRATION_7, Migrations.MIGRATION_8, Migrations.MIGRATION_9, Migrations.MIGRATION_10, Migrations.MIGRATION_11, Migrations.MIGRATION_12,
                Migrations.MIGRATION_13, Migrations.MIGRATION_14, Migrations.MIGRATION_15, Migrations.MIGRATION_16, Migrations.MIGRATION_17, Migrations.MIGRATION_18, Migrations.MIGRATION_19, Migrations.MIGRATION_20, Migrations.MIGRATION_21, Migrations.MIGRATION_22, Migrations.MIGRATION_23, Migrations.MIGRATION_24,
                Migrations.MIGRATION_25);
            databaseBuilder.l = true;
            databaseBuilder.m = true;
            // build() only prepares the database object. Room opens the file and runs migrations
            // on first access, so a failing migration surfaces there, not during injection.
            return (T) Preconditions.checkNotNullFromProvides((AppDatabase) databaseBuilder.build());
          }

          case 1: // com.quadevex.tv.data.repository.TraktAccountRepository
          {
            TraktApiService service = (TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get();
            TraktAccountDao dao = SingletonCImpl.getTraktAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "traktApiService");
            Intrinsics.checkNotNullParameter(dao, "accountDao");
            // Results of provider methods pass through checkNotNullFromProvides, which throws
            // NullPointerException instead of injecting null. Cases that return a new instance
            // directly skip the check, because a constructor call never yields null.
            return (T) Preconditions.checkNotNullFromProvides(new TraktAccountRepository(service, dao));
          }

          case 2: // com.quadevex.tv.data.remote.api.TraktApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.traktRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            // create() returns a proxy for the interface. With Retrofit's default settings, each
            // method's annotations are checked on its first call, so a malformed endpoint fails
            // when first used rather than here.
            Object created = retrofit.create(TraktApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((TraktApiService) created);
          }

          case 3: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            TraktRateLimitInterceptor rateLimitInterceptor = (TraktRateLimitInterceptor) SingletonCImpl.traktRateLimitInterceptorProvider(singletonCImpl).get();
            TraktETagInterceptor interceptor = (TraktETagInterceptor) SingletonCImpl.traktETagInterceptorProvider(singletonCImpl)
                .get();
            Intrinsics.checkNotNullParameter(client, "client");
            Intrinsics.checkNotNullParameter(rateLimitInterceptor, "rateLimitInterceptor");
            Intrinsics.checkNotNullParameter(interceptor, "eTagInterceptor");
            // newBuilder() starts from a copy of the base configuration and leaves the base client
            // unchanged. Classes that take the base client directly keep its 30 s timeouts and do
            // not get the interceptors added here.
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // This client is derived from the shared base client, so it keeps the base cache,
            // connection pool and base interceptors. The three interceptors added here run after
            // those, in the order written: rate limit first, then ETag, then the API key
            // interceptor, which sits closest to the network. Each one sees the request as changed
            // by the ones before it, so reordering them changes what each observes. Timeouts are
            // 20 s to connect, 45 s to read and 30 s to write.
            OkHttpClient configuredClient = builder.connectTimeout(20L, unit).readTimeout(45L, unit)
                .writeTimeout(30L, unit).addInterceptor(rateLimitInterceptor).addInterceptor(interceptor)
                .addInterceptor(new TraktApiKeyInterceptor()).build();
            // Retrofit requires the base URL to end with '/', and build() throws
            // IllegalArgumentException otherwise. GsonConverterFactory.create() makes its own
            // Gson, so settings on the Gson bound in case 14 do not affect how API responses are
            // parsed.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.trakt.tv/").client(configuredClient)
                .addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 4: // okhttp3.OkHttpClient
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
            Intrinsics.checkNotNullParameter(context, "context");
            // The cache sits under the app cache directory, which Android may clear when storage
            // runs low. Cached responses can then vanish, and requests go back to the network.
            // OkHttp expects only one Cache object per directory at a time.
            File file = new File(context.getCacheDir(), "http_cache");
            // 52428800 bytes is 50 × 1024 × 1024, a 50 MiB disk cache. Every client derived
            // through newBuilder() shares this one cache, so all APIs together compete for the
            // same 50 MiB.
            Cache cache = new Cache(file, 52428800L);
            OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache);
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient.Builder configuredBuilder = builder.connectTimeout(30L, unit).readTimeout(30L, unit)
                .writeTimeout(30L, unit).addInterceptor(new BaseClientInterceptor());
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(null, 1, null);
            // At NONE the logging interceptor stays in every derived chain but logs nothing.
            // Raising the level here turns on logging for all APIs at once, because every per-API
            // client inherits this interceptor.
            interceptor.level(HttpLoggingInterceptor.Level.NONE);
            return (T) Preconditions.checkNotNullFromProvides(configuredBuilder.addInterceptor(interceptor)
                .build());
          }

          case 5: // TraktRateLimitInterceptor
          return (T) Preconditions.checkNotNullFromProvides(new TraktRateLimitInterceptor());

          case 6: // com.quadevex.tv.data.remote.TraktETagInterceptor
          return (T) new TraktETagInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 7: // com.quadevex.tv.data.repository.RealDebridRepository
          {
            RealDebridApiService service = (RealDebridApiService) SingletonCImpl.realDebridApiServiceProvider(singletonCImpl)
                .get();
            RealDebridAuthService authService = (RealDebridAuthService) SingletonCImpl.realDebridAuthServiceProvider(singletonCImpl)
                .get();
            RealDebridAccountDao dao = SingletonCImpl.getRealDebridAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "realDebridApiService");
            Intrinsics.checkNotNullParameter(authService, "realDebridAuthService");
            Intrinsics.checkNotNullParameter(dao, "realDebridAccountDao");
            return (T) Preconditions.checkNotNullFromProvides(new RealDebridRepository(service,
                authService, dao));
          }

          case 8: // com.quadevex.tv.data.remote.api.RealDebridApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.realDebridRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(RealDebridApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((RealDebridApiService) created);
          }

          case 9: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // The 60 s read timeout is twice the base client's 30 s. The same 20/60/30 s values
            // are repeated for each debrid provider, so a change meant for all of them has to be
            // made in each case.
            OkHttpClient configuredClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                .writeTimeout(30L, unit).build();
            // This base URL carries a path. Endpoint paths must therefore stay relative, because a
            // leading '/' resolves against the host root and drops that path.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.real-debrid.com/rest/1.0/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 10: // com.quadevex.tv.data.remote.api.RealDebridAuthService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.realDebridAuthRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(RealDebridAuthService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((RealDebridAuthService) created);
          }

          case 11: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient configuredClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                .writeTimeout(15L, unit).build();
            // OAuth calls use a different base path and shorter timeouts (15/20/15 s) than the
            // REST calls in case 9 (20/60/30 s). That is why they get their own client and
            // Retrofit instance.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.real-debrid.com/oauth/v2/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 12: // com.quadevex.tv.data.analytics.AnalyticsHelper
          return (T) new AnalyticsHelper();

          case 13: // com.quadevex.tv.data.repository.ScraperManifestRepository
          // This repository takes the base OkHttpClient directly, so its requests use the 30 s
          // base timeouts and only the base interceptors, with none of the per-API additions.
          return (T) new ScraperManifestRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
              SingletonCImpl.getInstalledScraperDao(singletonCImpl), SingletonCImpl.getScraperConfigDao(singletonCImpl),
              SingletonCImpl.getScraperDisclaimerDao(singletonCImpl),
              (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
              (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get(),
              (StremioAddonService) SingletonCImpl.stremioAddonServiceProvider(singletonCImpl).get());

          case 14: // com.google.gson.Gson
          return (T) Preconditions.checkNotNullFromProvides(new Gson());

          case 15: // com.quadevex.tv.data.service.StremioAddonService
          // Like the scraper repository, this service uses the base client with its 30 s timeouts
          // and base interceptors only.
          return (T) new StremioAddonService((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
              (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());

          case 16: // com.quadevex.tv.data.repository.ContentRepository
          return (T) new ContentRepository((TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
              (TMDBApiService) SingletonCImpl.tMDBApiServiceProvider(singletonCImpl).get(),
              (CacheRepository) SingletonCImpl.cacheRepositoryProvider(singletonCImpl).get(),
              (WatchStatusRepository2) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get());

          case 17: // com.quadevex.tv.data.remote.api.TMDBApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.tmdbRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(TMDBApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((TMDBApiService) created);
          }

          case 18: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // The TMDB request interceptor is added only to this derived client. Calls made
            // through the base client, or through any other API's client, do not pass through it.
            OkHttpClient configuredClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                .writeTimeout(15L, unit).addInterceptor(new TmdbRequestInterceptor()).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.themoviedb.org/3/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 19: // com.quadevex.tv.data.repository.CacheRepository
          {
            CachedContentDao dao = SingletonCImpl.getCachedContentDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(dao, "cachedContentDao");
            return (T) Preconditions.checkNotNullFromProvides(new CacheRepository(dao));
          }

          case 20: // com.quadevex.tv.data.repository.WatchStatusRepository
          {
            WatchStatusDao dao = SingletonCImpl.getWatchStatusDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(dao, "watchStatusDao");
            return (T) Preconditions.checkNotNullFromProvides(new WatchStatusRepository(dao));
          }

          case 21: // com.quadevex.tv.data.repository.TraktOfflineQueueRepository
          return (T) new TraktOfflineQueueRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
              SingletonCImpl.getPendingTraktActionDao(singletonCImpl));

          case 22: // com.quadevex.tv.data.repository.TraktSyncRepository
          return (T) new TraktSyncRepository((TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
              (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get(),
              SingletonCImpl.getTraktUserItemDao(singletonCImpl), SingletonCImpl.getEpisodeWatchStatusDao(singletonCImpl),
              (CacheRepository) SingletonCImpl.cacheRepositoryProvider(singletonCImpl).get(),
              (WatchStatusRepository) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get(),
              (SyncProgressManager) SingletonCImpl.syncProgressManagerProvider(singletonCImpl).get());

          case 23: // com.quadevex.tv.data.repository.SyncProgressManager
          return (T) new SyncProgressManager(SingletonCImpl.getSyncCheckpointDao(singletonCImpl));

          case 24: // com.quadevex.tv.data.auth.GoogleAuthManager
          return (T) new GoogleAuthManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 25: // com.quadevex.tv.data.repository.PlayerSettingsRepository
          {
            PlayerSettingsDao dao = SingletonCImpl.getPlayerSettingsDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(dao, "playerSettingsDao");
            return (T) Preconditions.checkNotNullFromProvides(new PlayerSettingsRepository(dao));
          }

          case 26: // com.quadevex.tv.data.repository.PreferencesRepository
          return (T) new PreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 27: // com.quadevex.tv.data.repository.TraktScrobbleRepository
          return (T) new TraktScrobbleRepository((TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
              (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get(),
              SingletonCImpl.getEpisodeWatchStatusDao(singletonCImpl),
              (TraktStatusProvider) SingletonCImpl.traktStatusProvider(singletonCImpl).get(),
              DoubleCheck.lazy(SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl)),
              (PlaybackStateManager) SingletonCImpl.playbackStateManagerProvider(singletonCImpl).get());

          case 28: // com.quadevex.tv.data.repository.TraktStatusProvider
          return (T) new TraktStatusProvider(SingletonCImpl.getTraktUserItemDao(singletonCImpl),
              (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get(),
              (WatchStatusRepository) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get());

          case 29: // com.quadevex.tv.data.event.PlaybackStateManager
          return (T) new PlaybackStateManager();

          case 30: // com.quadevex.tv.data.subtitle.SubtitleManager
          return (T) new SubtitleManager((StremioSubtitleProvider) SingletonCImpl.stremioSubtitleProvider(singletonCImpl).get(),
              (OpenSubtitlesProvider) SingletonCImpl.openSubtitlesProvider(singletonCImpl).get(),
              (PlayerSettingsRepository) SingletonCImpl.playerSettingsRepositoryProvider(singletonCImpl).get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 31: // com.quadevex.tv.data.subtitle.StremioSubtitleProvider
          return (T) new StremioSubtitleProvider((StremioSubtitleService) SingletonCImpl.stremioSubtitleServiceProvider(singletonCImpl)
              .get(), (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 32: // com.quadevex.tv.data.remote.api.StremioSubtitleService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.stremioSubtitleRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(StremioSubtitleService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((StremioSubtitleService) created);
          }

          case 33: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient configuredClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                .writeTimeout(15L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://opensubtitles-v3.strem.io/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 34: // com.quadevex.tv.data.subtitle.OpenSubtitlesProvider
          return (T) new OpenSubtitlesProvider((OpenSubtitlesApiService) SingletonCImpl.openSubtitlesApiServiceProvider(singletonCImpl)
              .get(), (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 35: // com.quadevex.tv.data.remote.api.OpenSubtitlesApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.openSubtitlesRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(OpenSubtitlesApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((OpenSubtitlesApiService) created);
          }

          case 36: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // OpenSubtitles reads get 30 s, longer than the 20 s used for the other subtitle
            // source in case 33.
            OkHttpClient configuredClient = builder.connectTimeout(15L, unit).readTimeout(30L, unit)
                .writeTimeout(15L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.opensubtitles.com/api/v1/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 37: // com.quadevex.tv.data.repository.PlaybackProgressRepository
          return (T) new PlaybackProgressRepository(SingletonCImpl.getPlaybackProgressDao(singletonCImpl));

          case 38: // com.quadevex.tv.data.service.ScraperResolutionService
          // Building this service also obtains every debrid repository, the scraper client and the
          // filter services, along with their Retrofit clients. Its first resolution is therefore
          // the costliest in this component.
          return (T) new ScraperResolutionService((ScraperManifestRepository) SingletonCImpl.scraperManifestRepositoryProvider(singletonCImpl)
              .get(), (DynamicScraperClient) SingletonCImpl.dynamicScraperClientProvider(singletonCImpl).get(),
              (PremiumizeRepository) SingletonCImpl.premiumizeRepositoryProvider(singletonCImpl).get(),
              (RealDebridRepository) SingletonCImpl.realDebridRepositoryProvider(singletonCImpl).get(),
              (AllDebridRepository) SingletonCImpl.allDebridRepositoryProvider(singletonCImpl).get(),
              (TorBoxRepository) SingletonCImpl.torBoxRepositoryProvider(singletonCImpl).get(),
              (EasyDebridRepository) SingletonCImpl.easyDebridRepositoryProvider(singletonCImpl).get(),
              (LinkFilterService) SingletonCImpl.linkFilterServiceProvider(singletonCImpl).get(),
              (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get(),
              (DebridConfigInjector) SingletonCImpl.debridConfigInjectorProvider(singletonCImpl).get(),
              (ScraperMirrorService) SingletonCImpl.scraperMirrorServiceProvider(singletonCImpl).get(),
              (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl).get());

          case 39: // com.quadevex.tv.data.remote.DynamicScraperClient
          // The scraper client shares the base client and therefore the 50 MiB cache with every
          // other API.
          return (T) new DynamicScraperClient((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get(),
              (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());

          case 40: // com.quadevex.tv.data.repository.PremiumizeRepository
          {
            PremiumizeApiService service = (PremiumizeApiService) SingletonCImpl.premiumizeApiServiceProvider(singletonCImpl)
                .get();
            PremiumizeAuthService authService = (PremiumizeAuthService) SingletonCImpl.premiumizeAuthServiceProvider(singletonCImpl)
                .get();
            PremiumizeAccountDao dao = SingletonCImpl.getPremiumizeAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "premiumizeApiService");
            Intrinsics.checkNotNullParameter(authService, "premiumizeAuthService");
            Intrinsics.checkNotNullParameter(dao, "premiumizeAccountDao");
            return (T) Preconditions.checkNotNullFromProvides(new PremiumizeRepository(service,
                authService, dao));
          }

          case 41: // com.quadevex.tv.data.remote.api.PremiumizeApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.premiumizeRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(PremiumizeApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((PremiumizeApiService) created);
          }

          case 42: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient configuredClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                .writeTimeout(30L, unit).build();
            // The API endpoints live under the path in this base URL. The auth service in case 44
            // uses the host root instead, so the two need separate Retrofit instances.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.premiumize.me/api/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 43: // com.quadevex.tv.data.remote.api.PremiumizeAuthService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.premiumizeAuthRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(PremiumizeAuthService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((PremiumizeAuthService) created);
          }

          case 44: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient configuredClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                .writeTimeout(15L, unit).build();
            // This host-root base URL is used for the auth service. Endpoint paths declared there
            // are resolved from the root, not from the API path used in case 42.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.premiumize.me/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 45: // com.quadevex.tv.data.repository.AllDebridRepository
          {
            AllDebridApiService service = (AllDebridApiService) SingletonCImpl.allDebridApiServiceProvider(singletonCImpl).get();
            AllDebridAccountDao dao = SingletonCImpl.getAllDebridAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "allDebridApiService");
            Intrinsics.checkNotNullParameter(dao, "allDebridAccountDao");
            return (T) Preconditions.checkNotNullFromProvides(new AllDebridRepository(service, dao));
          }

          case 46: // com.quadevex.tv.data.remote.api.AllDebridApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.allDebridRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(AllDebridApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((AllDebridApiService) created);
          }

          case 47: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient configuredClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                .writeTimeout(30L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.alldebrid.com/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 48: // com.quadevex.tv.data.repository.TorBoxRepository
          {
            TorBoxApiService service = (TorBoxApiService) SingletonCImpl.torBoxApiServiceProvider(singletonCImpl).get();
            TorBoxAccountDao dao = SingletonCImpl.getTorBoxAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "torBoxApiService");
            Intrinsics.checkNotNullParameter(dao, "torBoxAccountDao");
            return (T) Preconditions.checkNotNullFromProvides(new TorBoxRepository(service, dao));
          }

          case 49: // com.quadevex.tv.data.remote.api.TorBoxApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.torBoxRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(TorBoxApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((TorBoxApiService) created);
          }

          case 50: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient configuredClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                .writeTimeout(30L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.torbox.app/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 51: // com.quadevex.tv.data.repository.EasyDebridRepository
          {
            EasyDebridApiService service = (EasyDebridApiService) SingletonCImpl.easyDebridApiServiceProvider(singletonCImpl).get();
            EasyDebridAccountDao dao = SingletonCImpl.getEasyDebridAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "easyDebridApiService");
            Intrinsics.checkNotNullParameter(dao, "easyDebridAccountDao");
            return (T) Preconditions.checkNotNullFromProvides(new EasyDebridRepository(service, dao));
          }

          case 52: // com.quadevex.tv.data.remote.api.EasyDebridApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.easyDebridRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(EasyDebridApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((EasyDebridApiService) created);
          }

          case 53: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient configuredClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                .writeTimeout(30L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://easydebrid.com/api/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 54: // com.quadevex.tv.data.service.LinkFilterService
          {
            LinkFilterPreferences preferences = (LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl)
                .get();
            Intrinsics.checkNotNullParameter(preferences, "linkFilterPreferences");
            return (T) Preconditions.checkNotNullFromProvides(new LinkFilterService(preferences));
          }

          case 55: // com.quadevex.tv.data.repository.LinkFilterPreferences
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
            Intrinsics.checkNotNullParameter(context, "context");
            return (T) Preconditions.checkNotNullFromProvides(new LinkFilterPreferences(context));
          }

          case 56: // com.quadevex.tv.data.service.DebridConfigInjector
          return (T) new DebridConfigInjector((PremiumizeRepository) SingletonCImpl.premiumizeRepositoryProvider(singletonCImpl)
              .get(), (RealDebridRepository) SingletonCImpl.realDebridRepositoryProvider(singletonCImpl).get(),
              (AllDebridRepository) SingletonCImpl.allDebridRepositoryProvider(singletonCImpl).get(),
              (TorBoxRepository) SingletonCImpl.torBoxRepositoryProvider(singletonCImpl).get(),
              (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get());

          case 57: // com.quadevex.tv.data.service.ScraperMirrorService
          return (T) new ScraperMirrorService((OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get());

          case 58: // com.quadevex.tv.ui.player.ExternalPlayerLauncher
          return (T) new ExternalPlayerLauncher((PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl)
              .get());

          case 59: // com.quadevex.tv.ui.player.ExternalPlayerTracker
          // Unlike the Lazy handed to TraktScrobbleRepository, the sync repository is fetched
          // eagerly here, so building this tracker also builds the sync repository and its
          // dependencies.
          return (T) new ExternalPlayerTracker((PlaybackProgressRepository) SingletonCImpl.playbackProgressRepositoryProvider(singletonCImpl)
              .get(), (TraktScrobbleRepository) SingletonCImpl.traktScrobbleRepositoryProvider(singletonCImpl).get(),
              (TraktSyncRepository) SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl).get());

          case 60: // com.quadevex.tv.data.repository.UpdateRepository
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Gson gson = (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get();
            PreferencesRepository repository = (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl)
                .get();
            Intrinsics.checkNotNullParameter(client, "okHttpClient");
            Intrinsics.checkNotNullParameter(gson, "gson");
            Intrinsics.checkNotNullParameter(repository, "preferencesRepository");
            return (T) Preconditions.checkNotNullFromProvides(new UpdateRepository(client, gson,
                repository));
          }

          case 61: // com.quadevex.tv.data.repository.ContinueWatchingRepository
          {
            TraktApiService service = (TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get();
            TMDBApiService tmdbService = (TMDBApiService) SingletonCImpl.tMDBApiServiceProvider(singletonCImpl).get();
            TraktAccountRepository repository = (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl)
                .get();
            SyncMetadataRepository metadataRepository = (SyncMetadataRepository) SingletonCImpl.syncMetadataRepositoryProvider(singletonCImpl)
                .get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
            Gson gson = (Gson) SingletonCImpl.gsonProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(service, "traktApiService");
            Intrinsics.checkNotNullParameter(tmdbService, "tmdbApiService");
            Intrinsics.checkNotNullParameter(repository, "accountRepository");
            Intrinsics.checkNotNullParameter(metadataRepository, "syncMetadataRepository");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(gson, "gson");
            return (T) Preconditions.checkNotNullFromProvides(new ContinueWatchingRepository(service,
                tmdbService, repository, metadataRepository, context, gson, null, 64, null));
          }

          case 62: // com.quadevex.tv.data.repository.SyncMetadataRepository
          return (T) new SyncMetadataRepository(SingletonCImpl.getSyncMetadataDao(singletonCImpl));

          case 63: // com.quadevex.tv.ui.update.UpdateDialogFactoryImpl
          return (T) new UpdateDialogFactoryImpl((UpdateDownloadManager) SingletonCImpl.updateDownloadManagerProvider(singletonCImpl)
              .get());

          case 64: // com.quadevex.tv.update.UpdateDownloadManager
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
            OkHttpClient client = (OkHttpClient) SingletonCImpl.okHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(client, "okHttpClient");
            return (T) Preconditions.checkNotNullFromProvides(new UpdateDownloadManager(context, client));
          }

          case 65: // com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
          return (T) new ContextMenuActionHandler((TraktSyncRepository) SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl)
              .get(), (TraktStatusProvider) SingletonCImpl.traktStatusProvider(singletonCImpl).get(),
              (WatchStatusRepository) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get(),
              (PlaybackStateManager) SingletonCImpl.playbackStateManagerProvider(singletonCImpl).get(),
              (ContinueWatchingRepository) SingletonCImpl.continueWatchingRepositoryProvider(singletonCImpl).get());

          case 66: // com.quadevex.tv.ui.WatchedBadgeManager
          return (T) new WatchedBadgeManager((WatchStatusProvider) SingletonCImpl.watchStatusProvider(singletonCImpl).get());

          case 67: // com.quadevex.tv.data.repository.WatchStatusProvider
          return (T) new WatchStatusProvider((WatchStatusRepository2) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl).get());

          case 68: // com.quadevex.tv.ui.util.DimensionScaler
          return (T) new DimensionScaler(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
              (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get());

          // This RateLimiter is separate from the Trakt rate limit interceptor. It reaches only
          // classes that take it in their constructor, such as MediaRepository in case 76.
          case 69: // com.quadevex.tv.data.remote.RateLimiter
          return (T) Preconditions.checkNotNullFromProvides(new RateLimiter());

          // No type is recorded for this id. The type the caller expects must match what
          // RequestDefaults.create() returns, since the cast to T is unchecked.
          case 70:
          return (T) RequestDefaults.create();

          case 71: // com.quadevex.tv.ui.RowPrefetchManager
          return (T) new RowPrefetchManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 72: // com.quadevex.tv.data.repository.TraktAuthRepository
          return (T) new TraktAuthRepository((TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get());

          case 73: // com.quadevex.tv.data.repository.DebridLibraryRepository
          return (T) new DebridLibraryRepository((RealDebridRepository) SingletonCImpl.realDebridRepositoryProvider(singletonCImpl)
              .get(), (AllDebridRepository) SingletonCImpl.allDebridRepositoryProvider(singletonCImpl).get(),
              (TorBoxRepository) SingletonCImpl.torBoxRepositoryProvider(singletonCImpl).get(),
              (PremiumizeRepository) SingletonCImpl.premiumizeRepositoryProvider(singletonCImpl).get());

          case 74: // com.quadevex.tv.data.repository.TraktMediaRepository
          {
            TraktUserItemDao dao = SingletonCImpl.getTraktUserItemDao(singletonCImpl);
            TMDBApiService service = (TMDBApiService) SingletonCImpl.tMDBApiServiceProvider(singletonCImpl).get();
            CacheRepository repository = (CacheRepository) SingletonCImpl.cacheRepositoryProvider(singletonCImpl).get();
            WatchStatusRepository watchStatusRepository = (WatchStatusRepository) SingletonCImpl.watchStatusRepositoryProvider(singletonCImpl)
                .get();
            TraktSyncRepository syncRepository = (TraktSyncRepository) SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl)
                .get();
            Intrinsics.checkNotNullParameter(dao, "traktUserItemDao");
            Intrinsics.checkNotNullParameter(service, "tmdbApiService");
            Intrinsics.checkNotNullParameter(repository, "cacheRepository");
            Intrinsics.checkNotNullParameter(watchStatusRepository, "watchStatusRepository");
            Intrinsics.checkNotNullParameter(syncRepository, "traktSyncRepository");
            return (T) Preconditions.checkNotNullFromProvides(new TraktMediaRepository(dao, service,
                repository, watchStatusRepository, syncRepository));
          }

          case 75: // com.quadevex.tv.domain.ContentLoaderUseCase
          // This use case takes the Application itself rather than a plain Context.
          return (T) new ContentLoaderUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.applicationContextModule(singletonCImpl)),
              (ContentRepository2) SingletonCImpl.contentRepositoryProvider(singletonCImpl).get(),
              (MediaRepository) SingletonCImpl.mediaRepositoryProvider(singletonCImpl).get(),
              (ContinueWatchingRepository) SingletonCImpl.continueWatchingRepositoryProvider(singletonCImpl).get(),
              (TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
              (TraktAccountRepository2) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get(),
              (TMDBApiService) SingletonCImpl.tMDBApiServiceProvider(singletonCImpl).get());

          case 76: // com.quadevex.tv.data.repository.MediaRepository
          return (T) new MediaRepository(SingletonCImpl.getMediaDao(singletonCImpl),
              (TraktApiService) SingletonCImpl.traktApiServiceProvider(singletonCImpl).get(),
              (TMDBApiService) SingletonCImpl.tMDBApiServiceProvider(singletonCImpl).get(),
              (RateLimiter) SingletonCImpl.rateLimiterProvider(singletonCImpl).get(),
              (NetworkMonitor) SingletonCImpl.networkMonitorProvider(singletonCImpl).get());

          case 77: // com.quadevex.tv.data.remote.NetworkMonitor
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 78: // com.quadevex.tv.data.repository.ScreenConfigRepository
          {
            RowConfigDao dao = SingletonCImpl.getRowConfigDao(singletonCImpl);
            TraktAccountRepository repository = (TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl)
                .get();
            PreferencesRepository preferencesRepository = (PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl)
                .get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl));
            Intrinsics.checkNotNullParameter(dao, "rowConfigDao");
            Intrinsics.checkNotNullParameter(repository, "traktAccountRepository");
            Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
            Intrinsics.checkNotNullParameter(context, "context");
            return (T) Preconditions.checkNotNullFromProvides(new ScreenConfigRepository(dao,
                repository, preferencesRepository, context));
          }

          case 79: // com.quadevex.tv.data.repository.SearchRepository
          return (T) new SearchRepository((TMDBApiService) SingletonCImpl.tMDBApiServiceProvider(singletonCImpl).get());

          // Any id without a case ends here. Adding a binding needs both a new case and a provider
          // created with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
