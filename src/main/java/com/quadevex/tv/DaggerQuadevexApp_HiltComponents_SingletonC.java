package com.quadevex.tv;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quadevex.tv.data.analytics.AnalyticsHelper;
import com.quadevex.tv.data.auth.GoogleAuthManager;
import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.local.AppDatabase;
import com.quadevex.tv.data.local.dao.AllDebridAccountDao;
import com.quadevex.tv.data.local.dao.CachedContentDao;
import com.quadevex.tv.data.local.dao.EasyDebridAccountDao;
import com.quadevex.tv.data.local.dao.EpisodeWatchStatusDao;
import com.quadevex.tv.data.local.dao.InstalledScraperDao;
import com.quadevex.tv.data.local.dao.MediaDao;
import com.quadevex.tv.data.local.dao.PendingTraktActionDao;
import com.quadevex.tv.data.local.dao.PlaybackProgressDao;
import com.quadevex.tv.data.local.dao.PlayerSettingsDao;
import com.quadevex.tv.data.local.dao.PremiumizeAccountDao;
import com.quadevex.tv.data.local.dao.RealDebridAccountDao;
import com.quadevex.tv.data.local.dao.RowConfigDao;
import com.quadevex.tv.data.local.dao.ScraperConfigDao;
import com.quadevex.tv.data.local.dao.ScraperDisclaimerDao;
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
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.DatabaseModule;
import unnamed.DispatchersModule;
import unnamed.NetworkModule;
import unnamed.RepositoryModule;
import unnamed.SecurityModule;
import unnamed.SideloadUpdateModule;
import unnamed.TraktRateLimitInterceptor;
import unnamed.UtilityModule;
import unnamed.p53;

@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {
  /**
   * Private, so no instances exist; the component is reached only through builder().
   */
  private DaggerQuadevexApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call; separate builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() checks it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected with NullPointerException before the field changes. A second call
      // replaces the earlier module, so only the last one set reaches build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public QuadevexApp_HiltComponents.SingletonC build() {
      // build() refuses to run until applicationContextModule has been supplied.
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule while
      // the field is still null. It is the only module the component keeps; every other setter
      // below leaves no state behind.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The module is stored in a final field of the new component and kept for its lifetime.
      return new SingletonCImpl(applicationContextModule);
    }

    /**
     * The module argument is checked for null and then dropped, so the built component never sees
     * this instance and calling the setter changes nothing. Passing null still throws
     * NullPointerException.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Same as databaseModule: null-checked, then ignored.
     */
    @Deprecated
    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    /**
     * Same as databaseModule: null-checked, then ignored.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Same as databaseModule: null-checked, then ignored.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same as databaseModule: null-checked, then ignored.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Same as databaseModule: null-checked, then ignored.
     */
    @Deprecated
    public Builder securityModule(SecurityModule securityModule) {
      Preconditions.checkNotNull(securityModule);
      return this;
    }

    /**
     * Same as databaseModule: null-checked, then ignored.
     */
    @Deprecated
    public Builder sideloadUpdateModule(SideloadUpdateModule sideloadUpdateModule) {
      Preconditions.checkNotNull(sideloadUpdateModule);
      return this;
    }

    /**
     * Same as databaseModule: null-checked, then ignored.
     */
    @Deprecated
    public Builder utilityModule(UtilityModule utilityModule) {
      Preconditions.checkNotNull(utilityModule);
      return this;
    }
  }

  /**
   * Holds the application-wide providers and the one ApplicationContextModule. The static
   * get...(impl) methods expose its private fields and DAO lookups to code that holds only a
   * SingletonCImpl reference.
   */
  public static final class SingletonCImpl extends QuadevexApp_HiltComponents.SingletonC {
    /**
     * Provider fields are not final and start out null. A static getter below returns null if it
     * is read before its field has been assigned.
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

    private Provider<ScraperMirrorService> scraperMirrorServiceProvider;

    private Provider<ScraperResolutionService> scraperResolutionServiceProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<StremioAddonService> stremioAddonServiceProvider;

    private Provider<StremioSubtitleProvider> stremioSubtitleProvider;

    private Provider<SubtitleManager> subtitleManagerProvider;

    private Provider<SyncMetadataRepository> syncMetadataRepositoryProvider;

    private Provider<SyncProgressManager> syncProgressManagerProvider;

    private Provider<TraktAuthRepository> traktAuthRepositoryProvider;

    private Provider<TraktETagInterceptor> traktETagInterceptorProvider;

    private Provider<TraktOfflineQueueRepository> traktOfflineQueueRepositoryProvider;

    private Provider<TraktScrobbleRepository> traktScrobbleRepositoryProvider;

    private Provider<TraktStatusProvider> traktStatusProvider;

    private Provider<TraktSyncRepository> traktSyncRepositoryProvider;

    private Provider<UpdateDialogFactoryImpl> updateDialogFactoryImplProvider;

    private Provider<WatchStatusProvider> watchStatusProvider;

    private Provider<WatchedBadgeManager> watchedBadgeManagerProvider;

    /**
     * Refers to this same object; final and never reassigned.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The instance given to Builder.build(); final, so it stays the same for the component's
     * lifetime.
     */
    private final ApplicationContextModule applicationContextModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      // The final field is set before initialize runs, so anything reached from initialize already
      // sees it through the field.
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    // Static accessors through which the component's nested providers reach its state.
    public static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
      // Returns the module passed to build(), unchanged.
      return impl.applicationContextModule;
    }

    /**
     * Raw Provider type: the caller casts the result. A mismatched cast fails with
     * ClassCastException when the value is used, not at compile time.
     */
    public static Provider getProvideGsonProvider(SingletonCImpl impl) {
      return impl.provideGsonProvider;
    }

    public static Provider getProvideLinkFilterPreferencesProvider(SingletonCImpl impl) {
      return impl.provideLinkFilterPreferencesProvider;
    }

    public static Provider getProvideLinkFilterServiceProvider(SingletonCImpl impl) {
      return impl.provideLinkFilterServiceProvider;
    }

    public static Provider getProvideOkHttpClientProvider(SingletonCImpl impl) {
      return impl.provideOkHttpClientProvider;
    }

    public static Provider getProvideOpenSubtitlesApiServiceProvider(SingletonCImpl impl) {
      return impl.provideOpenSubtitlesApiServiceProvider;
    }

    public static Provider getProvideOpenSubtitlesRetrofitProvider(SingletonCImpl impl) {
      return impl.provideOpenSubtitlesRetrofitProvider;
    }

    public static Provider getProvidePlayerSettingsRepositoryProvider(SingletonCImpl impl) {
      return impl.providePlayerSettingsRepositoryProvider;
    }

    public static Provider getProvidePremiumizeApiServiceProvider(SingletonCImpl impl) {
      return impl.providePremiumizeApiServiceProvider;
    }

    public static Provider getProvidePremiumizeAuthRetrofitProvider(SingletonCImpl impl) {
      return impl.providePremiumizeAuthRetrofitProvider;
    }

    public static Provider getProvidePremiumizeAuthServiceProvider(SingletonCImpl impl) {
      return impl.providePremiumizeAuthServiceProvider;
    }

    public static Provider getProvidePremiumizeRepositoryProvider(SingletonCImpl impl) {
      return impl.providePremiumizeRepositoryProvider;
    }

    public static Provider getProvidePremiumizeRetrofitProvider(SingletonCImpl impl) {
      return impl.providePremiumizeRetrofitProvider;
    }

    /**
     * Each call asks provideDatabaseProvider for the database and then reads the DAO from it;
     * nothing is cached here, so every lookup costs one get(). checkNotNullFromProvides throws
     * NullPointerException if the database hands back a null DAO.
     */
    private AllDebridAccountDao allDebridAccountDao() {
      AppDatabase database = provideDatabaseProvider.get();
      p53.f(database, "database");
      return Preconditions.checkNotNullFromProvides(database.allDebridAccountDao());
    }

    public static Provider getProvideRateLimiterProvider(SingletonCImpl impl) {
      return impl.provideRateLimiterProvider;
    }

    public static Provider getProvideRealDebridApiServiceProvider(SingletonCImpl impl) {
      return impl.provideRealDebridApiServiceProvider;
    }

    public static Provider getProvideRealDebridAuthRetrofitProvider(SingletonCImpl impl) {
      return impl.provideRealDebridAuthRetrofitProvider;
    }

    public static Provider getProvideRealDebridAuthServiceProvider(SingletonCImpl impl) {
      return impl.provideRealDebridAuthServiceProvider;
    }

    public static Provider getProvideRealDebridRepositoryProvider(SingletonCImpl impl) {
      return impl.provideRealDebridRepositoryProvider;
    }

    public static Provider getProvideRealDebridRetrofitProvider(SingletonCImpl impl) {
      return impl.provideRealDebridRetrofitProvider;
    }

    public static Provider getProvideScreenConfigRepositoryProvider(SingletonCImpl impl) {
      return impl.provideScreenConfigRepositoryProvider;
    }

    public static Provider getProvideSharedViewPoolProvider(SingletonCImpl impl) {
      return impl.provideSharedViewPoolProvider;
    }

    public static Provider getProvideStremioSubtitleRetrofitProvider(SingletonCImpl impl) {
      return impl.provideStremioSubtitleRetrofitProvider;
    }

    public static Provider getProvideStremioSubtitleServiceProvider(SingletonCImpl impl) {
      return impl.provideStremioSubtitleServiceProvider;
    }

    public static Provider getProvideTmdbApiServiceProvider(SingletonCImpl impl) {
      return impl.provideTmdbApiServiceProvider;
    }

    public static Provider getProvideTmdbRetrofitProvider(SingletonCImpl impl) {
      return impl.provideTmdbRetrofitProvider;
    }

    public static Provider getProvideTorBoxApiServiceProvider(SingletonCImpl impl) {
      return impl.provideTorBoxApiServiceProvider;
    }

    public static Provider getProvideTorBoxRepositoryProvider(SingletonCImpl impl) {
      return impl.provideTorBoxRepositoryProvider;
    }

    public static Provider getContentLoaderUseCaseProvider(SingletonCImpl impl) {
      return impl.contentLoaderUseCaseProvider;
    }

    public static Provider getProvideTorBoxRetrofitProvider(SingletonCImpl impl) {
      return impl.provideTorBoxRetrofitProvider;
    }

    public static Provider getProvideTraktAccountRepositoryProvider(SingletonCImpl impl) {
      return impl.provideTraktAccountRepositoryProvider;
    }

    public static Provider getProvideTraktApiServiceProvider(SingletonCImpl impl) {
      return impl.provideTraktApiServiceProvider;
    }

    public static Provider getProvideTraktMediaRepositoryProvider(SingletonCImpl impl) {
      return impl.provideTraktMediaRepositoryProvider;
    }

    public static Provider getProvideTraktRateLimitInterceptorProvider(SingletonCImpl impl) {
      return impl.provideTraktRateLimitInterceptorProvider;
    }

    public static Provider getProvideTraktRetrofitProvider(SingletonCImpl impl) {
      return impl.provideTraktRetrofitProvider;
    }

    public static Provider getProvideUpdateDownloadManagerProvider(SingletonCImpl impl) {
      return impl.provideUpdateDownloadManagerProvider;
    }

    public static Provider getProvideUpdateRepositoryProvider(SingletonCImpl impl) {
      return impl.provideUpdateRepositoryProvider;
    }

    public static Provider getProvideWatchStatusRepositoryProvider(SingletonCImpl impl) {
      return impl.provideWatchStatusRepositoryProvider;
    }

    public static Provider getRowPrefetchManagerProvider(SingletonCImpl impl) {
      return impl.rowPrefetchManagerProvider;
    }

    public static Provider getScraperManifestRepositoryProvider(SingletonCImpl impl) {
      return impl.scraperManifestRepositoryProvider;
    }

    public static Provider getScraperMirrorServiceProvider(SingletonCImpl impl) {
      return impl.scraperMirrorServiceProvider;
    }

    public static Provider getScraperResolutionServiceProvider(SingletonCImpl impl) {
      return impl.scraperResolutionServiceProvider;
    }

    public static Provider getSearchRepositoryProvider(SingletonCImpl impl) {
      return impl.searchRepositoryProvider;
    }

    public static Provider getStremioAddonServiceProvider(SingletonCImpl impl) {
      return impl.stremioAddonServiceProvider;
    }

    public static Provider getStremioSubtitleProvider(SingletonCImpl impl) {
      return impl.stremioSubtitleProvider;
    }

    public static Provider getSubtitleManagerProvider(SingletonCImpl impl) {
      return impl.subtitleManagerProvider;
    }

    public static Provider getSyncMetadataRepositoryProvider(SingletonCImpl impl) {
      return impl.syncMetadataRepositoryProvider;
    }

    public static Provider getSyncProgressManagerProvider(SingletonCImpl impl) {
      return impl.syncProgressManagerProvider;
    }

    public static Provider getTraktAuthRepositoryProvider(SingletonCImpl impl) {
      return impl.traktAuthRepositoryProvider;
    }

    public static Provider getTraktETagInterceptorProvider(SingletonCImpl impl) {
      return impl.traktETagInterceptorProvider;
    }

    public static Provider getTraktScrobbleRepositoryProvider(SingletonCImpl impl) {
      return impl.traktScrobbleRepositoryProvider;
    }

    public static Provider getTraktStatusProvider(SingletonCImpl impl) {
      return impl.traktStatusProvider;
    }

    public static Provider getTraktSyncRepositoryProvider(SingletonCImpl impl) {
      return impl.traktSyncRepositoryProvider;
    }

    public static Provider getUpdateDialogFactoryImplProvider(SingletonCImpl impl) {
      return impl.updateDialogFactoryImplProvider;
    }

    public static Provider getContentRepositoryProvider(SingletonCImpl impl) {
      return impl.contentRepositoryProvider;
    }

    public static Provider getWatchStatusProvider(SingletonCImpl impl) {
      return impl.watchStatusProvider;
    }

    /**
     * Same lookup as allDebridAccountDao: database from the provider on every call, and a null DAO
     * is rejected.
     */
    private CachedContentDao cachedContentDao() {
      AppDatabase database = provideDatabaseProvider.get();
      p53.f(database, "database");
      return Preconditions.checkNotNullFromProvides(database.cachedContentDao());
    }

    public static Provider getWatchedBadgeManagerProvider(SingletonCImpl impl) {
      return impl.watchedBadgeManagerProvider;
    }

    /**
     * These DAO accessors delegate to private instance methods, so each call repeats the database
     * lookup rather than returning a stored DAO.
     */
    public static AllDebridAccountDao getAllDebridAccountDao(SingletonCImpl impl) {
      return impl.allDebridAccountDao();
    }

    public static CachedContentDao getCachedContentDao(SingletonCImpl impl) {
      return impl.cachedContentDao();
    }

    public static EasyDebridAccountDao getEasyDebridAccountDao(SingletonCImpl impl) {
      return impl.easyDebridAccountDao();
    }

    public static EpisodeWatchStatusDao getEpisodeWatchStatusDao(SingletonCImpl impl) {
      return impl.episodeWatchStatusDao();
    }

    public static InstalledScraperDao getInstalledScraperDao(SingletonCImpl impl) {
      return impl.installedScraperDao();
    }

    public static MediaDao getMediaDao(SingletonCImpl impl) {
      return impl.mediaDao();
    }

    public static PendingTraktActionDao getPendingTraktActionDao(SingletonCImpl impl) {
      return impl.pendingTraktActionDao();
    }

    public static PlaybackProgressDao getPlaybackProgressDao(SingletonCImpl impl) {
      return impl.playbackProgressDao();
    }

    public static PlayerSettingsDao getPlayerSettingsDao(SingletonCImpl impl) {
      return impl.playerSettingsDao();
    }

    public static PremiumizeAccountDao getPremiumizeAccountDao(SingletonCImpl impl) {
      return impl.premiumizeAccountDao();
    }

    public static RealDebridAccountDao getRealDebridAccountDao(SingletonCImpl impl) {
      return impl.realDebridAccountDao();
    }

    public static RowConfigDao getRowConfigDao(SingletonCImpl impl) {
      return impl.rowConfigDao();
    }

    public static ScraperConfigDao getScraperConfigDao(SingletonCImpl impl) {
      return impl.scraperConfigDao();
    }

    public static ScraperDisclaimerDao getScraperDisclaimerDao(SingletonCImpl impl) {
      return impl.scraperDisclaimerDao();
    }
  }
}
