package com.quadevex.tv;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quadevex.tv.data.analytics.AnalyticsHelper;
import com.quadevex.tv.data.auth.GoogleAuthManager;
import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.local.AppDatabase;
import com.quadevex.tv.data.local.dao.EasyDebridAccountDao;
import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.tv.data.local.dao.InstalledScraperDao;
import com.quadevex.tv.data.local.dao.MediaDao;
import com.quadevex.tv.data.local.dao.SyncCheckpointDao;
import com.quadevex.tv.data.local.dao.SyncMetadataDao;
import com.quadevex.tv.data.local.dao.TorBoxAccountDao;
import com.quadevex.tv.data.local.dao.TraktAccountDao;
import com.quadevex.tv.data.local.dao.TraktUserItemDao;
import com.quadevex.tv.data.local.dao.UserAccountDao;
import com.quadevex.tv.data.local.dao.WatchStatusDao;
import com.quadevex.tv.data.remote.DynamicScraperClient;
import com.quadevex.tv.data.remote.NetworkMonitor;
import com.quadevex.tv.data.remote.RateLimiter;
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
import com.quadevex.tv.data.repository.TorBoxRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.TraktMediaRepository;
import com.quadevex.tv.data.repository.UpdateRepository;
import com.quadevex.tv.data.repository.WatchStatusRepository;
import com.quadevex.tv.data.service.DebridConfigInjector;
import com.quadevex.tv.data.service.LinkFilterService;
import com.quadevex.tv.data.subtitle.OpenSubtitlesProvider;
import com.quadevex.tv.domain.ContentLoaderUseCase;
import com.quadevex.tv.ui.RowPrefetchManager;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.tv.ui.player.ExternalPlayerLauncher;
import com.quadevex.tv.ui.player.ExternalPlayerTracker;
import com.quadevex.tv.ui.util.DimensionScaler;
import com.quadevex.tv.update.UpdateDownloadManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import unnamed.IgnorableReturnValue;
import unnamed.ArgChecks;
import unnamed.TraktRateLimitInterceptor;

@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

    /**
     * Singleton-scoped component. It holds one instance of each binding below and hands out DAOs
     * built from the shared database.
     */
    public static final class SingletonCImpl extends QuadevexApp_HiltComponents.SingletonC {
        /**
         * Provider fields are assigned in initialize and are null until it has run. Nothing may
         * read them earlier.
         */
        private Provider<AnalyticsHelper> analyticsHelperProvider;
        private Provider<ContentLoaderUseCase> contentLoaderUseCaseProvider;
        private Provider<ContentRepository> contentRepositoryProvider;
        private Provider<ContextMenuActionHandler> contextMenuActionHandlerProvider;
        private Provider<DebridConfigInjector> debridConfigInjectorProvider;
        private Provider<DebridLibraryRepository> debridLibraryRepositoryProvider;
        private Provider<DimensionScaler> dimensionScalerProvider;
        private Provider<DynamicScraperClient> dynamicScraperClientProvider;
        private Provider<ExternalPlayerLauncher> externalPlayerLauncherProvider;
        private Provider<ExternalPlayerTracker> externalPlayerTrackerProvider;
        private Provider<GoogleAuthManager> googleAuthManagerProvider;
        private Provider<MediaRepository> mediaRepositoryProvider;
        private Provider<NetworkMonitor> networkMonitorProvider;
        private Provider<OpenSubtitlesProvider> openSubtitlesProvider;
        private Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;
        private Provider<PlaybackStateManager> playbackStateManagerProvider;
        private Provider<PreferencesRepository> preferencesRepositoryProvider;
        private Provider<AllDebridApiService> provideAllDebridApiServiceProvider;
        private Provider<AllDebridRepository> provideAllDebridRepositoryProvider;
        private Provider<Retrofit> provideAllDebridRetrofitProvider;
        private Provider<CacheRepository> provideCacheRepositoryProvider;
        private Provider<ContinueWatchingRepository> provideContinueWatchingRepositoryProvider;
        private Provider<AppDatabase> provideDatabaseProvider;
        private Provider<EasyDebridApiService> provideEasyDebridApiServiceProvider;
        private Provider<EasyDebridRepository> provideEasyDebridRepositoryProvider;
        private Provider<Retrofit> provideEasyDebridRetrofitProvider;
        private Provider<Gson> provideGsonProvider;
        private Provider<LinkFilterPreferences> provideLinkFilterPreferencesProvider;
        private Provider<LinkFilterService> provideLinkFilterServiceProvider;
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        private Provider<OpenSubtitlesApiService> provideOpenSubtitlesApiServiceProvider;
        private Provider<Retrofit> provideOpenSubtitlesRetrofitProvider;
        private Provider<PlayerSettingsRepository> providePlayerSettingsRepositoryProvider;
        private Provider<PremiumizeApiService> providePremiumizeApiServiceProvider;
        private Provider<Retrofit> providePremiumizeAuthRetrofitProvider;
        private Provider<PremiumizeAuthService> providePremiumizeAuthServiceProvider;
        private Provider<PremiumizeRepository> providePremiumizeRepositoryProvider;
        private Provider<Retrofit> providePremiumizeRetrofitProvider;
        private Provider<RateLimiter> provideRateLimiterProvider;
        private Provider<RealDebridApiService> provideRealDebridApiServiceProvider;
        private Provider<Retrofit> provideRealDebridAuthRetrofitProvider;
        private Provider<RealDebridAuthService> provideRealDebridAuthServiceProvider;
        private Provider<RealDebridRepository> provideRealDebridRepositoryProvider;
        private Provider<Retrofit> provideRealDebridRetrofitProvider;
        private Provider<ScreenConfigRepository> provideScreenConfigRepositoryProvider;
        private Provider<RecyclerView.RecycledViewPool> provideSharedViewPoolProvider;
        private Provider<Retrofit> provideStremioSubtitleRetrofitProvider;
        private Provider<StremioSubtitleService> provideStremioSubtitleServiceProvider;
        private Provider<TMDBApiService> provideTmdbApiServiceProvider;
        private Provider<Retrofit> provideTmdbRetrofitProvider;
        private Provider<TorBoxApiService> provideTorBoxApiServiceProvider;
        private Provider<TorBoxRepository> provideTorBoxRepositoryProvider;
        private Provider<Retrofit> provideTorBoxRetrofitProvider;
        private Provider<TraktAccountRepository> provideTraktAccountRepositoryProvider;
        private Provider<TraktApiService> provideTraktApiServiceProvider;
        private Provider<TraktMediaRepository> provideTraktMediaRepositoryProvider;
        private Provider<TraktRateLimitInterceptor> provideTraktRateLimitInterceptorProvider;
        private Provider<Retrofit> provideTraktRetrofitProvider;
        private Provider<UpdateDownloadManager> provideUpdateDownloadManagerProvider;
        private Provider<UpdateRepository> provideUpdateRepositoryProvider;
        private Provider<WatchStatusRepository> provideWatchStatusRepositoryProvider;
        private Provider<RowPrefetchManager> rowPrefetchManagerProvider;
        private Provider<ScraperManifestRepository> scraperManifestRepositoryProvider;
        private Provider<SearchRepository> searchRepositoryProvider;

        /**
         * Static accessors let code outside this class reach the private DAO factories. Each call
         * goes through the factory and asks the database for its DAO again.
         */
        public static SyncCheckpointDao getSyncCheckpointDao(SingletonCImpl impl) {
            return impl.syncCheckpointDao();
        }

        public static SyncMetadataDao getSyncMetadataDao(SingletonCImpl impl) {
            return impl.syncMetadataDao();
        }

        public static TorBoxAccountDao getTorBoxAccountDao(SingletonCImpl impl) {
            return impl.torBoxAccountDao();
        }

        public static TraktAccountDao getTraktAccountDao(SingletonCImpl impl) {
            return impl.traktAccountDao();
        }

        public static TraktUserItemDao getTraktUserItemDao(SingletonCImpl impl) {
            return impl.traktUserItemDao();
        }

        public static UserAccountDao getUserAccountDao(SingletonCImpl impl) {
            return impl.userAccountDao();
        }

        public static WatchStatusDao getWatchStatusDao(SingletonCImpl impl) {
            return impl.watchStatusDao();
        }

        /**
         * Hands out the memoized provider itself, so every get() on it yields the shared instance.
         * The raw Provider type drops the element type, so callers must cast. The result is null
         * if initialize has not run yet.
         */
        public static Provider getContextMenuActionHandlerProvider(SingletonCImpl impl) {
            return impl.contextMenuActionHandlerProvider;
        }

        public static Provider getDebridConfigInjectorProvider(SingletonCImpl impl) {
            return impl.debridConfigInjectorProvider;
        }

        /**
         * The database comes from the memoized provider, so every DAO is drawn from one
         * AppDatabase. The DAO itself is not cached here, and each call fetches it from the
         * database again.
         */
        private EasyDebridAccountDao easyDebridAccountDao() {
            AppDatabase database = provideDatabaseProvider.get();
            ArgChecks.checkNotNull(database, "database");
            // checkNotNullFromProvides throws NullPointerException if the database returns a null
            // DAO, so null never reaches the consumer.
            return Preconditions.checkNotNullFromProvides(database.easyDebridAccountDao());
        }

        private EpisodeWatchStatusDao episodeWatchStatusDao() {
            AppDatabase database = provideDatabaseProvider.get();
            ArgChecks.checkNotNull(database, "database");
            return Preconditions.checkNotNullFromProvides(database.episodeWatchStatusDao());
        }

        public static Provider getDebridLibraryRepositoryProvider(SingletonCImpl impl) {
            return impl.debridLibraryRepositoryProvider;
        }

        public static Provider getDimensionScalerProvider(SingletonCImpl impl) {
            return impl.dimensionScalerProvider;
        }

        public static Provider getDynamicScraperClientProvider(SingletonCImpl impl) {
            return impl.dynamicScraperClientProvider;
        }

        public static Provider getExternalPlayerLauncherProvider(SingletonCImpl impl) {
            return impl.externalPlayerLauncherProvider;
        }

        // Providers are created in dependency order; the index picks the binding inside SwitchingProvider.
        private void initialize(ApplicationContextModule module) {
            // Each binding is wrapped in DoubleCheck. The first get() builds the object, and every
            // later get() returns that same instance for the life of this component, from any
            // thread.
            provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            provideTraktRateLimitInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            traktETagInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            // The index names the binding, not its position. Trakt Retrofit is index 3 but is
            // assigned only after OkHttp (4), the rate-limit interceptor (5) and the ETag
            // interceptor (6). Swapping two indices sends a field to the wrong binding without any
            // error.
            provideTraktRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            provideTraktApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            // The Trakt account repository (1) closes its chain and comes after its API service
            // (2) and Retrofit (3).
            provideTraktAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            provideRealDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            provideRealDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            provideRealDebridAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
            provideRealDebridAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            // The Real-Debrid repository (7) is set after both of its chains: API 9 then 8, and
            // auth 11 then 10.
            provideRealDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            analyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            stremioAddonServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
            scraperManifestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            provideTmdbRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            provideTmdbApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            provideCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            provideWatchStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            // The content repository (16) is set after Tmdb Retrofit (18) and its service (17),
            // the cache (19) and watch status (20).
            contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            traktOfflineQueueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            syncProgressManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
            // Trakt sync (22) follows the sync progress manager (23).
            traktSyncRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
            googleAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
            providePlayerSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
            traktStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
            playbackStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            // The scrobble repository (27) is set after Trakt status (28) and the playback state
            // manager (29).
            traktScrobbleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
            provideStremioSubtitleRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
            provideStremioSubtitleServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
            stremioSubtitleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
            provideOpenSubtitlesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
            provideOpenSubtitlesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
            openSubtitlesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
            // The subtitle manager (30) follows both subtitle sources: Stremio 33, 32, 31 and
            // OpenSubtitles 36, 35, 34.
            subtitleManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
            playbackProgressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
            dynamicScraperClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
            providePremiumizeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
            providePremiumizeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
            providePremiumizeAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
            providePremiumizeAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
            providePremiumizeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
            provideAllDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
            provideAllDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
            provideAllDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
            provideTorBoxRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
            provideTorBoxApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
            provideTorBoxRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
            provideEasyDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
            provideEasyDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
            provideEasyDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
            provideLinkFilterPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
            provideLinkFilterServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
            debridConfigInjectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
            scraperMirrorServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
            // Index 38 is set only after indices 39 through 57 are in place. Moving this line
            // earlier would break the dependency order kept by this method.
            scraperResolutionServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
            externalPlayerLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
            externalPlayerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
            provideUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
            syncMetadataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
            provideContinueWatchingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
            provideUpdateDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
            // The update dialog factory (63) follows the download manager (64).
            updateDialogFactoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
            contextMenuActionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
            watchStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
            watchedBadgeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
            dimensionScalerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
            provideRateLimiterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
            provideSharedViewPoolProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
            rowPrefetchManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
            traktAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
            debridLibraryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
            provideTraktMediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
            networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
            mediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
            // The content loader (75) follows the media repository (76), which follows the network
            // monitor (77).
            contentLoaderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
            provideScreenConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
            searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
        }

        /**
         * The app is returned only for chaining. Injection works on the instance passed in, so
         * callers may drop the result.
         */
        @IgnorableReturnValue
        private QuadevexApp injectQuadevexApp2(QuadevexApp app) {
            // Each get() here can build a whole chain on first use. The Trakt account repository,
            // for example, pulls in its API service, Retrofit, OkHttp and both interceptors. Any
            // exception thrown while building them comes out of this call, and later fields stay
            // unset.
            QuadevexApp_MembersInjector.injectDatabase(app, provideDatabaseProvider.get());
            QuadevexApp_MembersInjector.injectTraktAccountRepository(app, provideTraktAccountRepositoryProvider.get());
            QuadevexApp_MembersInjector.injectRealDebridRepository(app, provideRealDebridRepositoryProvider.get());
            QuadevexApp_MembersInjector.injectAnalyticsHelper(app, analyticsHelperProvider.get());
            QuadevexApp_MembersInjector.injectScraperManifestRepository(app, scraperManifestRepositoryProvider.get());
            return app;
        }

        private InstalledScraperDao installedScraperDao() {
            AppDatabase database = provideDatabaseProvider.get();
            ArgChecks.checkNotNull(database, "database");
            return Preconditions.checkNotNullFromProvides(database.installedScraperDao());
        }

        public static Provider getExternalPlayerTrackerProvider(SingletonCImpl impl) {
            return impl.externalPlayerTrackerProvider;
        }

        public static Provider getGoogleAuthManagerProvider(SingletonCImpl impl) {
            return impl.googleAuthManagerProvider;
        }

        public static Provider getMediaRepositoryProvider(SingletonCImpl impl) {
            return impl.mediaRepositoryProvider;
        }

        public static Provider getNetworkMonitorProvider(SingletonCImpl impl) {
            return impl.networkMonitorProvider;
        }

        private MediaDao mediaDao() {
            AppDatabase database = provideDatabaseProvider.get();
            ArgChecks.checkNotNull(database, "database");
            return Preconditions.checkNotNullFromProvides(database.mediaDao());
        }
    }
}
