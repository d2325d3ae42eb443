/*
 * Builds the app's dependency graph with Dagger and Hilt. A singleton component creates shared
 * objects, and child components serve activity-retained scopes, activities, fragments, views, view
 * models and services. Each child keeps references to its parents and reaches shared objects only
 * through the singleton's static provider accessors. Those accessors return DoubleCheck-wrapped
 * SwitchingProviders, so each object is built on its first request and reused after that. A
 * SwitchingProvider turns an integer id into one construction recipe, and each recipe fetches its
 * own dependencies through the same accessors, so the graph is assembled lazily in whatever order
 * requests arrive. Activities and fragments get their fields set by per-type inject methods, while
 * view models are built from a provider map keyed by class name.
 */
package com.quadevex.tv;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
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
import com.quadevex.tv.debug.DatabaseDebugActivity;
import com.quadevex.tv.debug.DatabaseDebugActivity_MembersInjector;
import com.quadevex.tv.di.DatabaseModule;
import com.quadevex.tv.di.DispatchersModule;
import com.quadevex.tv.di.NetworkModule;
import com.quadevex.tv.di.RepositoryModule;
import com.quadevex.tv.di.SecurityModule;
import com.quadevex.tv.di.SideloadUpdateModule;
import com.quadevex.tv.di.UtilityModule;
import com.quadevex.tv.domain.ContentLoaderUseCase;
import com.quadevex.tv.service.PlaybackService;
import com.quadevex.tv.ui.RowPrefetchManager;
import com.quadevex.tv.ui.WatchedBadgeManager;
import com.quadevex.tv.ui.actor.ActorDetailsFragment;
import com.quadevex.tv.ui.actor.ActorDetailsFragment_MembersInjector;
import com.quadevex.tv.ui.auth.SignInActivity;
import com.quadevex.tv.ui.auth.SignInActivity_MembersInjector;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.tv.ui.details.DetailsFragment;
import com.quadevex.tv.ui.details.DetailsFragment_MembersInjector;
import com.quadevex.tv.ui.details.DetailsViewModel;
import com.quadevex.tv.ui.details.DetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.genre.GenreFragment;
import com.quadevex.tv.ui.genre.GenreFragment_MembersInjector;
import com.quadevex.tv.ui.genre.GenreViewModel;
import com.quadevex.tv.ui.genre.GenreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.grid.GridFragment;
import com.quadevex.tv.ui.grid.GridFragment_MembersInjector;
import com.quadevex.tv.ui.grid.GridViewModel;
import com.quadevex.tv.ui.grid.GridViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.home.HomeFragment;
import com.quadevex.tv.ui.home.HomeFragment_MembersInjector;
import com.quadevex.tv.ui.home.HomeViewModel;
import com.quadevex.tv.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.library.DebridLibraryFragment;
import com.quadevex.tv.ui.library.DebridLibraryViewModel;
import com.quadevex.tv.ui.library.DebridLibraryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.mobile.MobileMainActivity;
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsFragment;
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsViewModel;
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.tv.ui.mobile.details.MobileDetailsFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.details.MobileDetailsViewModel;
import com.quadevex.tv.ui.mobile.details.MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.mobile.grid.MobileGridFragment;
import com.quadevex.tv.ui.mobile.grid.MobileGridFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.home.MobileHomeFragment;
import com.quadevex.tv.ui.mobile.home.MobileHomeFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.library.MobileLibraryFragment;
import com.quadevex.tv.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.tv.ui.mobile.movies.MobileMoviesFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.search.MobileSearchFragment;
import com.quadevex.tv.ui.mobile.search.MobileSearchFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.settings.MobileAboutFragment;
import com.quadevex.tv.ui.mobile.settings.MobileAboutFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment;
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.settings.MobileDisplayFragment;
import com.quadevex.tv.ui.mobile.settings.MobileDisplayFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.settings.MobileLayoutRowsFragment;
import com.quadevex.tv.ui.mobile.settings.MobileLayoutRowsFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.settings.MobileLinkFilteringFragment;
import com.quadevex.tv.ui.mobile.settings.MobileLinkFilteringFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.settings.MobileLinkResolvingFragment;
import com.quadevex.tv.ui.mobile.settings.MobileLinkResolvingFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment;
import com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment;
import com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.settings.MobileSettingsFragment;
import com.quadevex.tv.ui.mobile.settings.MobileSettingsFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment;
import com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment_MembersInjector;
import com.quadevex.tv.ui.mobile.traktlist.MobileTraktListFragment;
import com.quadevex.tv.ui.mobile.traktmedia.MobileTraktMediaFragment;
import com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsFragment_MembersInjector;
import com.quadevex.tv.ui.movies.MoviesFragment;
import com.quadevex.tv.ui.movies.MoviesFragment_MembersInjector;
import com.quadevex.tv.ui.movies.MoviesViewModel;
import com.quadevex.tv.ui.movies.MoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.networkcontent.NetworkContentFragment_MembersInjector;
import com.quadevex.tv.ui.networkcontent.NetworkContentViewModel;
import com.quadevex.tv.ui.networkcontent.NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.player.ExternalPlayerLauncher;
import com.quadevex.tv.ui.player.ExternalPlayerTracker;
import com.quadevex.tv.ui.player.VideoPlayerActivity;
import com.quadevex.tv.ui.player.VideoPlayerActivity_MembersInjector;
import com.quadevex.tv.ui.search.SearchFragment;
import com.quadevex.tv.ui.search.SearchFragment_MembersInjector;
import com.quadevex.tv.ui.search.SearchViewModel;
import com.quadevex.tv.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.settings.SettingsActivity;
import com.quadevex.tv.ui.settings.fragments.AboutFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.AccountsFragment;
import com.quadevex.tv.ui.settings.fragments.AccountsFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.DisplayFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.LinkFilteringFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.LinkResolvingFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.PlaybackFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.RowCustomizationFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.ScrapersFragment_MembersInjector;
import com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel;
import com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.sources.SourcesActivity;
import com.quadevex.tv.ui.sources.SourcesActivity_MembersInjector;
import com.quadevex.tv.ui.splash.SyncSplashActivity;
import com.quadevex.tv.ui.splash.SyncSplashActivity_MembersInjector;
import com.quadevex.tv.ui.traktlist.TraktListFragment;
import com.quadevex.tv.ui.traktlist.TraktListFragment_MembersInjector;
import com.quadevex.tv.ui.traktlist.TraktListViewModel;
import com.quadevex.tv.ui.traktlist.TraktListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment;
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment_MembersInjector;
import com.quadevex.tv.ui.traktmedia.TraktMediaViewModel;
import com.quadevex.tv.ui.traktmedia.TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.tvshows.TvShowsFragment;
import com.quadevex.tv.ui.tvshows.TvShowsFragment_MembersInjector;
import com.quadevex.tv.ui.tvshows.TvShowsViewModel;
import com.quadevex.tv.ui.tvshows.TvShowsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.update.UpdateDialogFactoryImpl;
import com.quadevex.tv.ui.util.DimensionScaler;
import com.quadevex.tv.update.UpdateDownloadManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AboutFragment;
import com.quadevex.tv.data.remote.BaseClientInterceptor;
import unnamed.DisplaySettingsFragment;
import unnamed.LinkFilteringFragment;
import unnamed.LinkResolvingFragment;
import unnamed.Migrations;
import unnamed.NetworkContentFragment;
import unnamed.PlaybackFragment;
import unnamed.RowCustomizationFragment;
import unnamed.ScrapersFragment;
import com.quadevex.tv.data.remote.TmdbRequestInterceptor;
import unnamed.TraktApiKeyInterceptor;
import com.quadevex.tv.data.remote.TraktRateLimitInterceptor;
import unnamed.UpdateDialogFactory;

/**
 * Outer holder with a private constructor, so it is never instantiated. The only way in is
 * builder(), and all live state ends up in a SingletonCImpl that the builder creates.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {
  private DaggerQuadevexApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on every call. Nothing is shared between builders, and nothing is
   * created until build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one input the graph can't make for itself, the ApplicationContextModule. Every
   * Context and the Application handed to the recipes in SingletonCImpl.SwitchingProvider come
   * from this module.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected here with NullPointerException, so a missing context surfaces
      // during setup rather than inside a recipe. Calling this twice keeps only the second module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public QuadevexApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if the setter above was never
      // called. Each successful call constructs a separate SingletonCImpl with its own providers.
      // Building twice therefore gives two independent graphs, for example two separate
      // AppDatabase and OkHttpClient instances.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // The argument is null-checked and then dropped. No field stores it and no recipe reads it,
      // so calling this setter has no effect on the graph.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      // Only the null check runs. The one dispatcher the recipes use is read directly as
      // Dispatchers.getIO() in the ContinueWatchingRepository case, not taken from anything passed
      // here.
      Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Like the other deprecated setters, it rejects null and otherwise does nothing.
      // getDisableFragmentGetContextFix in SingletonCImpl returns a fixed empty set, whatever is
      // passed here.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Only rejects null. The OkHttpClient and every Retrofit instance are constructed inline in
      // SingletonCImpl.SwitchingProvider, so a module passed here never reaches them.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Only rejects null. Repositories are constructed in the SingletonCImpl switch from their
      // dependencies, not through this argument.
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    @Deprecated
    public Builder securityModule(SecurityModule securityModule) {
      // Only rejects null. Nothing in SingletonCImpl keeps or reads the module.
      Preconditions.checkNotNull(securityModule);
      return this;
    }

    @Deprecated
    public Builder sideloadUpdateModule(SideloadUpdateModule sideloadUpdateModule) {
      // Only rejects null. UpdateRepository and UpdateDownloadManager are constructed inline in
      // the singleton switch.
      Preconditions.checkNotNull(sideloadUpdateModule);
      return this;
    }

    @Deprecated
    public Builder utilityModule(UtilityModule utilityModule) {
      // Only rejects null. The shared RecycledViewPool recipe calls UtilityModule.INSTANCE
      // directly, so a module instance passed here is never used.
      Preconditions.checkNotNull(utilityModule);
      return this;
    }
  }

  /**
   * Builds the component for a View that lives inside a fragment. It carries the whole parent
   * chain, so the new component can reach singleton, retained, activity and fragment state.
   */
  public static final class ViewWithFragmentCBuilder implements QuadevexApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Set by view(). build() refuses to run while this is still null.
     */
    private View view;

    // The trailing int only tells this constructor apart from the private one.
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View fails here with NullPointerException instead of being caught later by build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Passes 0 to select the public constructor. The View goes along with the parents, but the
      // created component keeps only the parent references.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder, for views attached straight to an activity. There is
   * no FragmentCImpl in the chain, so these views can't reach fragment-level state.
   */
  public static final class ViewCBuilder implements QuadevexApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * ActivityCImpl.viewComponentBuilder() calls this with 0. The int only chooses between the two
     * constructors.
     */
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Made on demand by ActivityRetainedCImpl.activityComponentBuilder(). Every activity built from
   * one retained component shares the same retained and singleton parents.
   */
  public static final class ActivityCBuilder implements QuadevexApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * ActivityRetainedCImpl passes 0 here. The value is never read.
     */
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int ignored) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately with NullPointerException. The activity is kept only until
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each call creates a new ActivityCImpl, so per-activity components are never reused across
      // activity instances.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Builds a per-fragment component under an activity. The fragment must be set before build(),
   * and the component keeps the full parent chain so fragment injections can reach singleton
   * providers.
   */
  public static final class FragmentCBuilder implements QuadevexApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * ActivityCImpl.fragmentComponentBuilder() calls this with 0.
     */
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null at once. A missing fragment is caught by build() instead.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Every build yields a new FragmentCImpl, so each fragment instance gets its own component
      // while sharing the activity's.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Holds only the four parent references. The View given to the constructor is not stored.
   */
  public static final class ViewWithFragmentCImpl extends QuadevexApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int ignored) {
      // Forwards to the private constructor. The int is never read.
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Injects fields into fragments. Each public injectX method forwards to a private injectX2
   * method that calls that fragment's MembersInjector with objects taken from singleton providers.
   * Because those providers cache their values, every fragment of every type shares the same
   * repository and service instances.
   */
  public static final class FragmentCImpl extends QuadevexApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Five members, each fetched through a raw Provider and cast to its declared type. A mismatch
     * between accessor and cast would throw ClassCastException when the fragment is injected, not
     * when the graph is built. The TMDBApiService set here is the same object the view models and
     * other fragments receive.
     */
    @CanIgnoreReturnValue
    private ActorDetailsFragment injectActorDetailsFragment2(ActorDetailsFragment instance) {
      ActorDetailsFragment_MembersInjector.injectTmdbApiService(instance, ((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get()));
      ActorDetailsFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get()));
      ActorDetailsFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get()));
      ActorDetailsFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get()));
      ActorDetailsFragment_MembersInjector.injectDimensionScaler(instance, ((DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get()));
      return instance;
    }

    /**
     * Ten members. Fetching TraktAccountRepository can build a whole chain on first use: recipe 1
     * needs TraktApiService (2), which needs the Trakt Retrofit (3), which needs the base
     * OkHttpClient (4) and the two Trakt interceptors (5 and 6). Later fetches return cached
     * objects.
     */
    @CanIgnoreReturnValue
    private DetailsFragment injectDetailsFragment2(DetailsFragment instance) {
      DetailsFragment_MembersInjector.injectRateLimiter(instance, ((RateLimiter) SingletonCImpl.getRateLimiterProvider(singletonCImpl).get()));
      DetailsFragment_MembersInjector.injectTmdbApiService(instance, ((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get()));
      DetailsFragment_MembersInjector.injectTraktApiService(instance, ((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get()));
      DetailsFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get()));
      DetailsFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get()));
      DetailsFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get()));
      DetailsFragment_MembersInjector.injectTraktSyncRepository(instance, ((TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get()));
      DetailsFragment_MembersInjector.injectTraktAccountRepository(instance, ((TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get()));
      DetailsFragment_MembersInjector.injectPlaybackStateManager(instance, ((PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get()));
      DetailsFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get()));
      return instance;
    }

    /**
     * Receives the shared RecycledViewPool from recipe 70. Because it is a singleton, holders
     * recycled in this fragment can be reused by Home, Movies, TvShows, TraktMedia, TraktList and
     * NetworkContent, which all take the same pool, and RecyclerView keys pooled holders by view
     * type.
     */
    @CanIgnoreReturnValue
    private GenreFragment injectGenreFragment2(GenreFragment instance) {
      GenreFragment_MembersInjector.injectSharedViewPool(instance, ((RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get()));
      GenreFragment_MembersInjector.injectRowPrefetchManager(instance, ((RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get()));
      GenreFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get()));
      GenreFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get()));
      GenreFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get()));
      GenreFragment_MembersInjector.injectDimensionScaler(instance, ((DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get()));
      return instance;
    }

    /**
     * Takes only the four UI helpers found on list screens, without the shared pool or the row
     * prefetcher that the row-based screens get.
     */
    @CanIgnoreReturnValue
    private GridFragment injectGridFragment2(GridFragment instance) {
      GridFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get()));
      GridFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get()));
      GridFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get()));
      GridFragment_MembersInjector.injectDimensionScaler(instance, ((DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get()));
      return instance;
    }

    /**
     * Twelve members, more than any other fragment here. DebridLibraryRepository (recipe 73)
     * requires the RealDebrid, AllDebrid, TorBox and Premiumize repositories, and they in turn
     * require their Retrofit services. Injecting Home first therefore builds that whole chain.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectSharedViewPool(instance, ((RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectRowPrefetchManager(instance, ((RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectTraktAuthRepository(instance, ((TraktAuthRepository) SingletonCImpl.getTraktAuthRepositoryProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectTraktAccountRepository(instance, ((TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectTraktApiService(instance, ((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectTmdbApiService(instance, ((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectDimensionScaler(instance, ((DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get()));
      HomeFragment_MembersInjector.injectDebridLibraryRepository(instance, ((DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get()));
      return instance;
    }

    /**
     * Gets all five debrid repositories along with the Trakt objects. TraktUserItemDao comes from
     * a DAO accessor that is not cached at the component level: it asks the cached AppDatabase for
     * the DAO on every call.
     */
    @CanIgnoreReturnValue
    private AccountsFragment injectAccountsFragment2(AccountsFragment instance) {
      AccountsFragment_MembersInjector.injectTraktAuthRepository(instance, ((TraktAuthRepository) SingletonCImpl.getTraktAuthRepositoryProvider(singletonCImpl).get()));
      AccountsFragment_MembersInjector.injectAccountRepository(instance, ((TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get()));
      AccountsFragment_MembersInjector.injectTraktUserItemDao(instance, SingletonCImpl.getTraktUserItemDao(singletonCImpl));
      AccountsFragment_MembersInjector.injectTraktApiService(instance, ((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get()));
      AccountsFragment_MembersInjector.injectPremiumizeRepository(instance, ((PremiumizeRepository) SingletonCImpl.getPremiumizeRepositoryProvider(singletonCImpl).get()));
      AccountsFragment_MembersInjector.injectRealDebridRepository(instance, ((RealDebridRepository) SingletonCImpl.getRealDebridRepositoryProvider(singletonCImpl).get()));
      AccountsFragment_MembersInjector.injectAllDebridRepository(instance, ((AllDebridRepository) SingletonCImpl.getAllDebridRepositoryProvider(singletonCImpl).get()));
      AccountsFragment_MembersInjector.injectTorBoxRepository(instance, ((TorBoxRepository) SingletonCImpl.getTorBoxRepositoryProvider(singletonCImpl).get()));
      AccountsFragment_MembersInjector.injectEasyDebridRepository(instance, ((EasyDebridRepository) SingletonCImpl.getEasyDebridRepositoryProvider(singletonCImpl).get()));
      AccountsFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get()));
      return instance;
    }

    /**
     * The fragment type is DisplaySettingsFragment while its injector is
     * DisplayFragment_MembersInjector. The public method injectDisplayFragment follows the
     * injector's name, not the class name.
     */
    @CanIgnoreReturnValue
    private DisplaySettingsFragment injectDisplayFragment2(DisplaySettingsFragment instance) {
      DisplayFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get()));
      DisplayFragment_MembersInjector.injectDebridLibraryRepository(instance, ((DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get()));
      return instance;
    }

    /**
     * Holds the same LinkFilterPreferences object as LinkResolvingFragment, the mobile filtering
     * and resolving screens, LinkFilterService (54) and ScraperResolutionService (38).
     */
    @CanIgnoreReturnValue
    private LinkFilteringFragment injectLinkFilteringFragment2(LinkFilteringFragment instance) {
      LinkFilteringFragment_MembersInjector.injectLinkFilterPreferences(instance, ((LinkFilterPreferences) SingletonCImpl.getLinkFilterPreferencesProvider(singletonCImpl).get()));
      return instance;
    }

    /**
     * Same single dependency as the filtering screen, and the same shared instance.
     */
    @CanIgnoreReturnValue
    private LinkResolvingFragment injectLinkResolvingFragment2(LinkResolvingFragment instance) {
      LinkResolvingFragment_MembersInjector.injectLinkFilterPreferences(instance, ((LinkFilterPreferences) SingletonCImpl.getLinkFilterPreferencesProvider(singletonCImpl).get()));
      return instance;
    }

    /**
     * The field is typed UpdateDialogFactory but is filled from the UpdateDialogFactoryImpl
     * provider (63), so the cast needs the impl to be that type. The same instance also reaches
     * MobileAboutFragment and SyncSplashActivity.
     */
    @CanIgnoreReturnValue
    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      AboutFragment_MembersInjector.injectUpdateRepository(instance, ((UpdateRepository) SingletonCImpl.getUpdateRepositoryProvider(singletonCImpl).get()));
      AboutFragment_MembersInjector.injectUpdateDialogFactory(instance, ((UpdateDialogFactory) SingletonCImpl.getUpdateDialogFactoryImplProvider(singletonCImpl).get()));
      AboutFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get()));
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments don't own a view model factory; they delegate to their activity. That call
      // builds a new factory object, with a new ViewModelCBuilder, each time.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call. The 0 picks the public constructor of ViewWithFragmentCBuilder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    @Override
    public void injectTvShowsFragment(TvShowsFragment arg0) {
      // Each public inject method only forwards, so the instance-returning helpers marked
      // CanIgnoreReturnValue stay private.
      injectTvShowsFragment2(arg0);
    }

    @Override
    public void injectTraktMediaFragment(TraktMediaFragment arg0) {
      injectTraktMediaFragment2(arg0);
    }

    @Override
    public void injectTraktListFragment(TraktListFragment arg0) {
      injectTraktListFragment2(arg0);
    }

    @Override
    public void injectSearchFragment(SearchFragment arg0) {
      injectSearchFragment2(arg0);
    }

    @Override
    public void injectScrapersFragment(ScrapersFragment arg0) {
      injectScrapersFragment2(arg0);
    }

    @Override
    public void injectRowCustomizationFragment(RowCustomizationFragment arg0) {
      injectRowCustomizationFragment2(arg0);
    }

    @Override
    public void injectPlaybackFragment(PlaybackFragment arg0) {
      injectPlaybackFragment2(arg0);
    }

    @Override
    public void injectNetworkContentFragment(NetworkContentFragment arg0) {
      injectNetworkContentFragment2(arg0);
    }

    @Override
    public void injectMoviesFragment(MoviesFragment arg0) {
      injectMoviesFragment2(arg0);
    }

    @Override
    public void injectMobileTvShowsFragment(MobileTvShowsFragment arg0) {
      injectMobileTvShowsFragment2(arg0);
    }

    @Override
    public void injectMobileTraktMediaFragment(MobileTraktMediaFragment arg0) {
    }

    @Override
    public void injectMobileTraktListFragment(MobileTraktListFragment arg0) {
    }

    @Override
    public void injectMobileSourcesFragment(MobileSourcesFragment arg0) {
      injectMobileSourcesFragment2(arg0);
    }

    @Override
    public void injectMobileSettingsFragment(MobileSettingsFragment arg0) {
      injectMobileSettingsFragment2(arg0);
    }

    @Override
    public void injectMobileSearchFragment(MobileSearchFragment arg0) {
      injectMobileSearchFragment2(arg0);
    }

    @Override
    public void injectMobileScrapersFragment(MobileScrapersFragment arg0) {
      injectMobileScrapersFragment2(arg0);
    }

    @Override
    public void injectMobilePlaybackFragment(MobilePlaybackFragment arg0) {
      injectMobilePlaybackFragment2(arg0);
    }

    @Override
    public void injectMobileMoviesFragment(MobileMoviesFragment arg0) {
      injectMobileMoviesFragment2(arg0);
    }

    @Override
    public void injectMobileLinkResolvingFragment(MobileLinkResolvingFragment arg0) {
      injectMobileLinkResolvingFragment2(arg0);
    }

    @Override
    public void injectMobileLinkFilteringFragment(MobileLinkFilteringFragment arg0) {
      injectMobileLinkFilteringFragment2(arg0);
    }

    @Override
    public void injectMobileLibraryFragment(MobileLibraryFragment arg0) {
    }

    @Override
    public void injectMobileLayoutRowsFragment(MobileLayoutRowsFragment arg0) {
      injectMobileLayoutRowsFragment2(arg0);
    }

    @Override
    public void injectMobileHomeFragment(MobileHomeFragment arg0) {
      injectMobileHomeFragment2(arg0);
    }

    @Override
    public void injectMobileGridFragment(MobileGridFragment arg0) {
      injectMobileGridFragment2(arg0);
    }

    @Override
    public void injectMobileDisplayFragment(MobileDisplayFragment arg0) {
      injectMobileDisplayFragment2(arg0);
    }

    @Override
    public void injectMobileDetailsFragment(MobileDetailsFragment arg0) {
      injectMobileDetailsFragment2(arg0);
    }

    @Override
    public void injectMobileActorDetailsFragment(MobileActorDetailsFragment arg0) {
      injectMobileActorDetailsFragment2(arg0);
    }

    @Override
    public void injectMobileAccountsFragment(MobileAccountsFragment arg0) {
      injectMobileAccountsFragment2(arg0);
    }

    @Override
    public void injectMobileAboutFragment(MobileAboutFragment arg0) {
      injectMobileAboutFragment2(arg0);
    }

    @Override
    public void injectLinkResolvingFragment(LinkResolvingFragment arg0) {
      injectLinkResolvingFragment2(arg0);
    }

    @Override
    public void injectLinkFilteringFragment(LinkFilteringFragment arg0) {
      injectLinkFilteringFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectGridFragment(GridFragment arg0) {
      injectGridFragment2(arg0);
    }

    @Override
    public void injectGenreFragment(GenreFragment arg0) {
      injectGenreFragment2(arg0);
    }

    @Override
    public void injectDisplayFragment(DisplaySettingsFragment arg0) {
      injectDisplayFragment2(arg0);
    }

    @Override
    public void injectDetailsFragment(DetailsFragment arg0) {
      injectDetailsFragment2(arg0);
    }

    @Override
    public void injectDebridLibraryFragment(DebridLibraryFragment arg0) {
    }

    @Override
    public void injectActorDetailsFragment(ActorDetailsFragment arg0) {
      injectActorDetailsFragment2(arg0);
    }

    @Override
    public void injectAccountsFragment(AccountsFragment arg0) {
      injectAccountsFragment2(arg0);
    }

    @Override
    public void injectAboutFragment(AboutFragment arg0) {
      injectAboutFragment2(arg0);
    }

    /**
     * Same nine members as MoviesFragment: the shared pool, the prefetcher, the TMDB service, the
     * four list-screen helpers, preferences and the debrid library repository. Both screens
     * therefore get identical shared objects.
     */
    @CanIgnoreReturnValue
    private TvShowsFragment injectTvShowsFragment2(TvShowsFragment instance) {
      TvShowsFragment_MembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
      TvShowsFragment_MembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
      TvShowsFragment_MembersInjector.injectTmdbApiService(instance, (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());
      TvShowsFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      TvShowsFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      TvShowsFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
      TvShowsFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      TvShowsFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      TvShowsFragment_MembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same six members as GenreFragment, NetworkContentFragment and TraktListFragment: the shared
     * pool, the prefetcher and four UI helpers.
     */
    @CanIgnoreReturnValue
    private TraktMediaFragment injectTraktMediaFragment2(TraktMediaFragment instance) {
      TraktMediaFragment_MembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Mirrors AboutFragment's three members exactly, so both about screens share one
     * UpdateRepository and one dialog factory.
     */
    @CanIgnoreReturnValue
    private MobileAboutFragment injectMobileAboutFragment2(MobileAboutFragment instance) {
      MobileAboutFragment_MembersInjector.injectUpdateRepository(instance, (UpdateRepository) SingletonCImpl.getUpdateRepositoryProvider(singletonCImpl).get());
      MobileAboutFragment_MembersInjector.injectUpdateDialogFactory(instance, (UpdateDialogFactory) SingletonCImpl.getUpdateDialogFactoryImplProvider(singletonCImpl).get());
      MobileAboutFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Mirrors AccountsFragment's ten members in the same order. The only difference is the
     * injector method name for the Trakt account repository.
     */
    @CanIgnoreReturnValue
    private MobileAccountsFragment injectMobileAccountsFragment2(MobileAccountsFragment instance) {
      MobileAccountsFragment_MembersInjector.injectTraktAuthRepository(instance, (TraktAuthRepository) SingletonCImpl.getTraktAuthRepositoryProvider(singletonCImpl).get());
      MobileAccountsFragment_MembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get());
      MobileAccountsFragment_MembersInjector.injectTraktUserItemDao(instance, SingletonCImpl.getTraktUserItemDao(singletonCImpl));
      MobileAccountsFragment_MembersInjector.injectTraktApiService(instance, (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get());
      MobileAccountsFragment_MembersInjector.injectPremiumizeRepository(instance, (PremiumizeRepository) SingletonCImpl.getPremiumizeRepositoryProvider(singletonCImpl).get());
      MobileAccountsFragment_MembersInjector.injectRealDebridRepository(instance, (RealDebridRepository) SingletonCImpl.getRealDebridRepositoryProvider(singletonCImpl).get());
      MobileAccountsFragment_MembersInjector.injectAllDebridRepository(instance, (AllDebridRepository) SingletonCImpl.getAllDebridRepositoryProvider(singletonCImpl).get());
      MobileAccountsFragment_MembersInjector.injectTorBoxRepository(instance, (TorBoxRepository) SingletonCImpl.getTorBoxRepositoryProvider(singletonCImpl).get());
      MobileAccountsFragment_MembersInjector.injectEasyDebridRepository(instance, (EasyDebridRepository) SingletonCImpl.getEasyDebridRepositoryProvider(singletonCImpl).get());
      MobileAccountsFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the DimensionScaler is field-injected. This screen's TMDB access comes through
     * MobileActorDetailsViewModel (view model id 5) instead.
     */
    @CanIgnoreReturnValue
    private MobileActorDetailsFragment injectMobileActorDetailsFragment2(MobileActorDetailsFragment instance) {
      MobileActorDetailsFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Four members. The mobile details view model (id 6) separately receives TMDB, Trakt,
     * RateLimiter, playback progress and Trakt sync objects.
     */
    @CanIgnoreReturnValue
    private MobileDetailsFragment injectMobileDetailsFragment2(MobileDetailsFragment instance) {
      MobileDetailsFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      MobileDetailsFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      MobileDetailsFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      MobileDetailsFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Mirrors DisplaySettingsFragment: preferences plus the debrid library repository, which
     * builds four debrid repositories on first use.
     */
    @CanIgnoreReturnValue
    private MobileDisplayFragment injectMobileDisplayFragment2(MobileDisplayFragment instance) {
      MobileDisplayFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      MobileDisplayFragment_MembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The mobile grid, home, movies, search and TV screens all take the same three members, the
     * DimensionScaler, the ContextMenuActionHandler and the TraktStatusProvider. They receive
     * neither the shared RecycledViewPool nor the RowPrefetchManager.
     */
    @CanIgnoreReturnValue
    private MobileGridFragment injectMobileGridFragment2(MobileGridFragment instance) {
      MobileGridFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      MobileGridFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      MobileGridFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileHomeFragment injectMobileHomeFragment2(MobileHomeFragment instance) {
      MobileHomeFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      MobileHomeFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      MobileHomeFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Mirrors RowCustomizationFragment: the Trakt account repository and the Trakt API service.
     */
    @CanIgnoreReturnValue
    private MobileLayoutRowsFragment injectMobileLayoutRowsFragment2(MobileLayoutRowsFragment instance) {
      MobileLayoutRowsFragment_MembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get());
      MobileLayoutRowsFragment_MembersInjector.injectTraktApiService(instance, (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileLinkFilteringFragment injectMobileLinkFilteringFragment2(MobileLinkFilteringFragment instance) {
      MobileLinkFilteringFragment_MembersInjector.injectLinkFilterPreferences(instance, (LinkFilterPreferences) SingletonCImpl.getLinkFilterPreferencesProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileLinkResolvingFragment injectMobileLinkResolvingFragment2(MobileLinkResolvingFragment instance) {
      MobileLinkResolvingFragment_MembersInjector.injectLinkFilterPreferences(instance, (LinkFilterPreferences) SingletonCImpl.getLinkFilterPreferencesProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileMoviesFragment injectMobileMoviesFragment2(MobileMoviesFragment instance) {
      MobileMoviesFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      MobileMoviesFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      MobileMoviesFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Mirrors PlaybackFragment. The PlayerSettingsRepository here is the same instance
     * VideoPlayerActivity and SubtitleManager hold.
     */
    @CanIgnoreReturnValue
    private MobilePlaybackFragment injectMobilePlaybackFragment2(MobilePlaybackFragment instance) {
      MobilePlaybackFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      MobilePlaybackFragment_MembersInjector.injectPlayerSettingsRepository(instance, (PlayerSettingsRepository) SingletonCImpl.getPlayerSettingsRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Mirrors ScrapersFragment. One cached ScraperManifestRepository is shared by both scraper
     * screens, both sources screens and the Application.
     */
    @CanIgnoreReturnValue
    private MobileScrapersFragment injectMobileScrapersFragment2(MobileScrapersFragment instance) {
      MobileScrapersFragment_MembersInjector.injectScraperManifestRepository(instance, (ScraperManifestRepository) SingletonCImpl.getScraperManifestRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileSearchFragment injectMobileSearchFragment2(MobileSearchFragment instance) {
      MobileSearchFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      MobileSearchFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      MobileSearchFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileSettingsFragment injectMobileSettingsFragment2(MobileSettingsFragment instance) {
      MobileSettingsFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * SourcesActivity's five members plus ScraperManifestRepository. ScraperResolutionService (38)
     * is the largest recipe, taking twelve dependencies across scrapers, every debrid repository
     * and the link-filter objects. The first mobile sources screen can therefore build much of the
     * network graph.
     */
    @CanIgnoreReturnValue
    private MobileSourcesFragment injectMobileSourcesFragment2(MobileSourcesFragment instance) {
      MobileSourcesFragment_MembersInjector.injectScraperResolutionService(instance, (ScraperResolutionService) SingletonCImpl.getScraperResolutionServiceProvider(singletonCImpl).get());
      MobileSourcesFragment_MembersInjector.injectScraperManifestRepository(instance, (ScraperManifestRepository) SingletonCImpl.getScraperManifestRepositoryProvider(singletonCImpl).get());
      MobileSourcesFragment_MembersInjector.injectTmdbApiService(instance, (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());
      MobileSourcesFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      MobileSourcesFragment_MembersInjector.injectExternalPlayerLauncher(instance, (ExternalPlayerLauncher) SingletonCImpl.getExternalPlayerLauncherProvider(singletonCImpl).get());
      MobileSourcesFragment_MembersInjector.injectExternalPlayerTracker(instance, (ExternalPlayerTracker) SingletonCImpl.getExternalPlayerTrackerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MobileTvShowsFragment injectMobileTvShowsFragment2(MobileTvShowsFragment instance) {
      MobileTvShowsFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      MobileTvShowsFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      MobileTvShowsFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The first fetch of DebridLibraryRepository here builds four debrid repositories if Home,
     * TvShows or a display screen has not already done so.
     */
    @CanIgnoreReturnValue
    private MoviesFragment injectMoviesFragment2(MoviesFragment instance) {
      MoviesFragment_MembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
      MoviesFragment_MembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
      MoviesFragment_MembersInjector.injectTmdbApiService(instance, (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());
      MoviesFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      MoviesFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      MoviesFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
      MoviesFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      MoviesFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      MoviesFragment_MembersInjector.injectDebridLibraryRepository(instance, (DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same six members as TraktListFragment and TraktMediaFragment.
     */
    @CanIgnoreReturnValue
    private NetworkContentFragment injectNetworkContentFragment2(NetworkContentFragment instance) {
      NetworkContentFragment_MembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
      NetworkContentFragment_MembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
      NetworkContentFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      NetworkContentFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      NetworkContentFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
      NetworkContentFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Preferences and player settings both come from singletons, so changes made here act on the
     * same objects the video player reads.
     */
    @CanIgnoreReturnValue
    private PlaybackFragment injectPlaybackFragment2(PlaybackFragment instance) {
      PlaybackFragment_MembersInjector.injectPreferencesRepository(instance, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      PlaybackFragment_MembersInjector.injectPlayerSettingsRepository(instance, (PlayerSettingsRepository) SingletonCImpl.getPlayerSettingsRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Needs Trakt account state and the API service. The row data itself goes through
     * RowCustomizationViewModel (id 9) and ScreenConfigRepository.
     */
    @CanIgnoreReturnValue
    private RowCustomizationFragment injectRowCustomizationFragment2(RowCustomizationFragment instance) {
      RowCustomizationFragment_MembersInjector.injectTraktAccountRepository(instance, (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get());
      RowCustomizationFragment_MembersInjector.injectTraktApiService(instance, (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScrapersFragment injectScrapersFragment2(ScrapersFragment instance) {
      ScrapersFragment_MembersInjector.injectScraperManifestRepository(instance, (ScraperManifestRepository) SingletonCImpl.getScraperManifestRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * No shared pool or prefetcher, unlike the row screens. Search results come through
     * SearchViewModel (id 10).
     */
    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectTmdbApiService(instance, (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());
      SearchFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      SearchFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      SearchFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
      SearchFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TraktListFragment injectTraktListFragment2(TraktListFragment instance) {
      TraktListFragment_MembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
      TraktListFragment_MembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
      TraktListFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      TraktListFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      TraktListFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
      TraktListFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Component for a View hosted straight by an activity. It keeps the three parents and does not
   * store the View.
   */
  public static final class ViewCImpl extends QuadevexApp_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int only tells this constructor apart from the private one.
    public ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Made by SingletonCImpl.serviceComponentBuilder() through the private one-argument constructor.
   * Services hang directly off the singleton, with no retained or activity parent.
   */
  public static final class ServiceCBuilder implements QuadevexApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl, int ignored) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately. build() also refuses a missing service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every build makes a new ServiceCImpl tied to the same singleton.
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Keeps only the singleton reference. The Service passed in is not stored.
   */
  public static final class ServiceCImpl extends QuadevexApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam, int ignored) {
      this(singletonCImpl, serviceParam);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectPlaybackService(PlaybackService arg0) {
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle. build() checks each separately and
   * throws IllegalStateException naming whichever one is missing.
   */
  public static final class ViewModelCBuilder implements QuadevexApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int ignored) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build yields a new ViewModelCImpl whose providers all hand out the one
      // SavedStateHandle given here.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * Its one required input is the SavedStateHandleHolder that the retained-component manager supplies.
   */
  public static final class ActivityRetainedCBuilder implements QuadevexApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int ignored) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected immediately.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if no holder was set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, 0);
    }
  }

  /**
   * Parent for activity and view model components, and one level below the singleton. Hilt's
   * retained scope outlives single activity instances across configuration changes, so objects
   * cached here survive rotation.
   */
  public static final class ActivityRetainedCImpl extends QuadevexApp_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Filled in initialize(). Reads before the constructor finishes would see null.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // initialize() runs inside the constructor, so the lifecycle provider exists before any
      // caller can ask for it.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck turns the lifecycle into one object per retained component, so every activity
      // built from this component sees the same ActivityRetainedLifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through case 0 below, and later calls return the
      // cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding switch. Id 0 is the only valid case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring error and fails fast with an AssertionError carrying
          // the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Creates view models. Fourteen providers, one per view model class, are published in a map
   * keyed by class name. Each provider builds its view model from singleton objects and this
   * component's SavedStateHandle.
   */
  public static final class ViewModelCImpl extends QuadevexApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field is assigned in initialize() and then read by getHiltViewModelMap().
     */
    private Provider<DebridLibraryViewModel> debridLibraryViewModelProvider;

    private Provider<DetailsViewModel> detailsViewModelProvider;

    private Provider<GenreViewModel> genreViewModelProvider;

    private Provider<GridViewModel> gridViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MobileActorDetailsViewModel> mobileActorDetailsViewModelProvider;

    private Provider<MobileDetailsViewModel> mobileDetailsViewModelProvider;

    private Provider<MoviesViewModel> moviesViewModelProvider;

    private Provider<NetworkContentViewModel> networkContentViewModelProvider;

    private Provider<RowCustomizationViewModel> rowCustomizationViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<TraktListViewModel> traktListViewModelProvider;

    private Provider<TraktMediaViewModel> traktMediaViewModelProvider;

    private Provider<TvShowsViewModel> tvShowsViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
    }

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The handle must be stored before initialize(), because the providers created there read it
      // through getSavedStateHandle when get() is called.
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    public static SavedStateHandle getSavedStateHandle(ViewModelCImpl viewModelCImpl) {
      // Every view model this component builds receives this same handle.
      return viewModelCImpl.savedStateHandle;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // These providers are not wrapped in DoubleCheck, so every get() constructs a new view model
      // instead of reusing one.
      this.debridLibraryViewModelProvider = new SwitchingProvider<DebridLibraryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.detailsViewModelProvider = new SwitchingProvider<DetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.genreViewModelProvider = new SwitchingProvider<GenreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.gridViewModelProvider = new SwitchingProvider<GridViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.mobileActorDetailsViewModelProvider = new SwitchingProvider<MobileActorDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.mobileDetailsViewModelProvider = new SwitchingProvider<MobileDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.moviesViewModelProvider = new SwitchingProvider<MoviesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.networkContentViewModelProvider = new SwitchingProvider<NetworkContentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.rowCustomizationViewModelProvider = new SwitchingProvider<RowCustomizationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.traktListViewModelProvider = new SwitchingProvider<TraktListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.traktMediaViewModelProvider = new SwitchingProvider<TraktMediaViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.tvShowsViewModelProvider = new SwitchingProvider<TvShowsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw builder takes class-name strings as keys. Each name must match a key from
      // ActivityCImpl.getViewModelKeys, or the factory can't route that class here.
      ImmutableMap.Builder builder = ImmutableMap.builder();
      builder.put("com.quadevex.tv.ui.library.DebridLibraryViewModel", debridLibraryViewModelProvider);
      builder.put("com.quadevex.tv.ui.details.DetailsViewModel", detailsViewModelProvider);
      builder.put("com.quadevex.tv.ui.genre.GenreViewModel", genreViewModelProvider);
      builder.put("com.quadevex.tv.ui.grid.GridViewModel", gridViewModelProvider);
      builder.put("com.quadevex.tv.ui.home.HomeViewModel", homeViewModelProvider);
      builder.put("com.quadevex.tv.ui.mobile.actor.MobileActorDetailsViewModel", mobileActorDetailsViewModelProvider);
      builder.put("com.quadevex.tv.ui.mobile.details.MobileDetailsViewModel", mobileDetailsViewModelProvider);
      builder.put("com.quadevex.tv.ui.movies.MoviesViewModel", moviesViewModelProvider);
      builder.put("com.quadevex.tv.ui.networkcontent.NetworkContentViewModel", networkContentViewModelProvider);
      builder.put("com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel", rowCustomizationViewModelProvider);
      builder.put("com.quadevex.tv.ui.search.SearchViewModel", searchViewModelProvider);
      builder.put("com.quadevex.tv.ui.traktlist.TraktListViewModel", traktListViewModelProvider);
      builder.put("com.quadevex.tv.ui.traktmedia.TraktMediaViewModel", traktMediaViewModelProvider);
      builder.put("com.quadevex.tv.ui.tvshows.TvShowsViewModel", tvShowsViewModelProvider);
      // buildOrThrow throws IllegalArgumentException if a name was added twice. LazyClassKeyMap.of
      // lets callers look entries up by Class while the map itself holds only the names.
      return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always returns an empty map, so this component never supplies assisted view model
      // factories.
      return ImmutableMap.of();
    }

    /**
     * Turns an id from initialize() into a constructor call. Adding a view model needs a matching
     * field, id, map entry and key entry.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quadevex.tv.ui.library.DebridLibraryViewModel 
          // Id 0 needs only DebridLibraryRepository. On a first call that builds the RealDebrid,
          // AllDebrid, TorBox and Premiumize repositories behind it.
          return (T) new DebridLibraryViewModel((DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get());

          case 1: // com.quadevex.tv.ui.details.DetailsViewModel 
          // Id 1: ContentRepository (recipe 16) is cached, so repeated DetailsViewModel creations
          // reuse it. On its own first use it builds the Trakt and TMDB services, CacheRepository
          // and WatchStatusRepository.
          return (T) new DetailsViewModel((ContentRepository) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 2: // com.quadevex.tv.ui.genre.GenreViewModel 
          return (T) new GenreViewModel((ContentRepository) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 3: // com.quadevex.tv.ui.grid.GridViewModel 
          // Id 3 has eight constructor arguments with the SavedStateHandle last. Reordering them
          // would still compile wherever two arguments share a type, so keep this order in step
          // with GridViewModel's constructor.
          return (T) new GridViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get(), (TraktMediaRepository) SingletonCImpl.getTraktMediaRepositoryProvider(singletonCImpl).get(), (ContentRepository) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 4: // com.quadevex.tv.ui.home.HomeViewModel 
          // Id 4 passes the SavedStateHandle fourth, between WatchStatusRepository and
          // WatchStatusProvider. MoviesViewModel (7) and TvShowsViewModel (13) use this same
          // seven-argument order.
          return (T) new HomeViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get(), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get());

          case 5: // com.quadevex.tv.ui.mobile.actor.MobileActorDetailsViewModel 
          // Id 5 needs only the TMDB service and no SavedStateHandle, so it keeps no saved state
          // from this component.
          return (T) new MobileActorDetailsViewModel((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());

          case 6: // com.quadevex.tv.ui.mobile.details.MobileDetailsViewModel 
          // Id 6 also takes no SavedStateHandle. Its five dependencies are all cached singletons.
          return (T) new MobileDetailsViewModel((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (RateLimiter) SingletonCImpl.getRateLimiterProvider(singletonCImpl).get(), (PlaybackProgressRepository) SingletonCImpl.getPlaybackProgressRepositoryProvider(singletonCImpl).get(), (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get());

          case 7: // com.quadevex.tv.ui.movies.MoviesViewModel 
          return (T) new MoviesViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get(), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get());

          case 8: // com.quadevex.tv.ui.networkcontent.NetworkContentViewModel 
          // Id 8 puts the handle fourth, after three data sources.
          return (T) new NetworkContentViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 9: // com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel 
          // Id 9 shares the ScreenConfigRepository (recipe 78) with the Home, Movies and TvShows
          // view models.
          return (T) new RowCustomizationViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 10: // com.quadevex.tv.ui.search.SearchViewModel 
          // Id 10: SearchRepository (recipe 79) wraps only the TMDB service.
          return (T) new SearchViewModel((SearchRepository) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 11: // com.quadevex.tv.ui.traktlist.TraktListViewModel 
          // Id 11 passes PlaybackStateManager after the handle. That is the same cached instance
          // the details fragment and the video player receive.
          return (T) new TraktListViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get());

          case 12: // com.quadevex.tv.ui.traktmedia.TraktMediaViewModel 
          // Id 12 has a two-argument constructor. TraktMediaRepository (recipe 74) brings along
          // the Trakt sync repository.
          return (T) new TraktMediaViewModel((TraktMediaRepository) SingletonCImpl.getTraktMediaRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 13: // com.quadevex.tv.ui.tvshows.TvShowsViewModel 
          return (T) new TvShowsViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get(), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get());

          // An id outside 0 to 13 means the providers and the switch disagree, and the call throws
          // AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per activity instance. Per-activity inject methods set fields from singleton providers,
   * and the component creates view model, fragment and view builders for that activity.
   */
  public static final class ActivityCImpl extends QuadevexApp_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityParam);
    }

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @CanIgnoreReturnValue
    private DatabaseDebugActivity injectDatabaseDebugActivity2(
        DatabaseDebugActivity databaseDebugActivity) {
      // The debug activity receives the AppDatabase itself, the same instance every DAO accessor
      // reads.
      DatabaseDebugActivity_MembersInjector.injectDatabase(databaseDebugActivity, (AppDatabase) SingletonCImpl.getDatabaseProvider(singletonCImpl).get());
      return databaseDebugActivity;
    }

    @CanIgnoreReturnValue
    private SignInActivity injectSignInActivity2(SignInActivity signInActivity) {
      // GoogleAuthManager (recipe 24) is built from the application Context. UserAccountDao is
      // fetched fresh from the cached database.
      SignInActivity_MembersInjector.injectGoogleAuthManager(signInActivity, (GoogleAuthManager) SingletonCImpl.getGoogleAuthManagerProvider(singletonCImpl).get());
      SignInActivity_MembersInjector.injectUserAccountDao(signInActivity, SingletonCImpl.getUserAccountDao(singletonCImpl));
      return signInActivity;
    }

    @CanIgnoreReturnValue
    private SourcesActivity injectSourcesActivity2(SourcesActivity sourcesActivity) {
      // Same five objects MobileSourcesFragment gets, minus ScraperManifestRepository.
      // ScraperResolutionService is shared, so both sources screens drive one resolution service.
      SourcesActivity_MembersInjector.injectScraperResolutionService(sourcesActivity, (ScraperResolutionService) SingletonCImpl.getScraperResolutionServiceProvider(singletonCImpl).get());
      SourcesActivity_MembersInjector.injectTmdbApiService(sourcesActivity, (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());
      SourcesActivity_MembersInjector.injectPreferencesRepository(sourcesActivity, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      SourcesActivity_MembersInjector.injectExternalPlayerLauncher(sourcesActivity, (ExternalPlayerLauncher) SingletonCImpl.getExternalPlayerLauncherProvider(singletonCImpl).get());
      SourcesActivity_MembersInjector.injectExternalPlayerTracker(sourcesActivity, (ExternalPlayerTracker) SingletonCImpl.getExternalPlayerTrackerProvider(singletonCImpl).get());
      return sourcesActivity;
    }

    @CanIgnoreReturnValue
    private SyncSplashActivity injectSyncSplashActivity2(SyncSplashActivity syncSplashActivity) {
      // Four members. Fetching ContinueWatchingRepository (61) also builds SyncMetadataRepository
      // (62) and reads the IO dispatcher for it.
      SyncSplashActivity_MembersInjector.injectTraktAccountRepository(syncSplashActivity, (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get());
      SyncSplashActivity_MembersInjector.injectUpdateRepository(syncSplashActivity, (UpdateRepository) SingletonCImpl.getUpdateRepositoryProvider(singletonCImpl).get());
      SyncSplashActivity_MembersInjector.injectContinueWatchingRepository(syncSplashActivity, (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get());
      SyncSplashActivity_MembersInjector.injectUpdateDialogFactory(syncSplashActivity, (UpdateDialogFactory) SingletonCImpl.getUpdateDialogFactoryImplProvider(singletonCImpl).get());
      return syncSplashActivity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
      ) {
      // Builds a new factory each call from this activity's key map and a fresh ViewModelCBuilder,
      // so every factory can make its own ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builder();
      // Guava's six-plus-varargs overload gathers fourteen names, six as leading arguments and
      // eight in the array. The set drops duplicates, so the map below can't fail on a repeated
      // name.
      for (String key : ImmutableSet.of(DebridLibraryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GridViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileActorDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), new String[]{MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TraktListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TvShowsViewModel_HiltModules_KeyModule_ProvideFactory.provide()})) {
        // Each value is true. The map serves as a membership list for the view models this
        // component can build.
        keys.put(key, true);
      }
      // LazyClassKeyMap lets these string keys be looked up by Class, the same way
      // getHiltViewModelMap is used.
      return LazyClassKeyMap.of(keys.buildOrThrow());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, tied to this activity's retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components built here share this ActivityCImpl as their parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Produces builders for activity-hosted views. Fragment-hosted views use
      // FragmentCImpl.viewWithFragmentComponentBuilder instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public void injectActorDetailsActivity(ActorDetailsActivity arg0) {
    }

    @Override
    public void injectDatabaseDebugActivity(DatabaseDebugActivity arg0) {
      injectDatabaseDebugActivity2(arg0);
    }

    @Override
    public void injectDetailsActivity(DetailsActivity arg0) {
    }

    @Override
    public void injectGenreActivity(GenreActivity arg0) {
    }

    @Override
    public void injectGridActivity(GridActivity arg0) {
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public void injectMobileMainActivity(MobileMainActivity arg0) {
    }

    @Override
    public void injectNetworkContentActivity(NetworkContentActivity arg0) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity arg0) {
    }

    @Override
    public void injectSignInActivity(SignInActivity arg0) {
      injectSignInActivity2(arg0);
    }

    @Override
    public void injectSourcesActivity(SourcesActivity arg0) {
      injectSourcesActivity2(arg0);
    }

    @Override
    public void injectSyncSplashActivity(SyncSplashActivity arg0) {
      injectSyncSplashActivity2(arg0);
    }

    @Override
    public void injectTraktListActivity(TraktListActivity arg0) {
    }

    @Override
    public void injectTraktMediaActivity(TraktMediaActivity arg0) {
    }

    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity arg0) {
      injectVideoPlayerActivity2(arg0);
    }

    /**
     * Eight members. SubtitleManager (recipe 30) is the deepest: it needs StremioSubtitleProvider
     * (31, through 32, 33 and the base client 4), OpenSubtitlesProvider (34, through 35, 36 and 4)
     * and PlayerSettingsRepository (25), so the first player launch may build all of them.
     */
    @CanIgnoreReturnValue
    private VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
      VideoPlayerActivity_MembersInjector.injectPlayerSettingsRepository(instance, ((PlayerSettingsRepository) SingletonCImpl.getPlayerSettingsRepositoryProvider(singletonCImpl).get()));
      VideoPlayerActivity_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get()));
      VideoPlayerActivity_MembersInjector.injectTraktScrobbleRepository(instance, ((TraktScrobbleRepository) SingletonCImpl.getTraktScrobbleRepositoryProvider(singletonCImpl).get()));
      VideoPlayerActivity_MembersInjector.injectSubtitleManager(instance, ((SubtitleManager) SingletonCImpl.getSubtitleManagerProvider(singletonCImpl).get()));
      VideoPlayerActivity_MembersInjector.injectPlaybackProgressRepository(instance, ((PlaybackProgressRepository) SingletonCImpl.getPlaybackProgressRepositoryProvider(singletonCImpl).get()));
      VideoPlayerActivity_MembersInjector.injectPlaybackStateManager(instance, ((PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get()));
      VideoPlayerActivity_MembersInjector.injectTmdbApiService(instance, ((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get()));
      VideoPlayerActivity_MembersInjector.injectTraktSyncRepository(instance, ((TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get()));
      return instance;
    }
  }

  /**
   * Root of the graph. It owns one DoubleCheck provider per shared binding and numbered recipes in
   * its SwitchingProvider. Static accessors give children and recipes access to the providers,
   * while DAO accessors fetch from the database each time.
   */
  public static final class SingletonCImpl extends QuadevexApp_HiltComponents.SingletonC {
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

    /**
     * This and the other Retrofit fields all share the type Provider<Retrofit>, eleven in all.
     * They differ only by name, so swapping two would still compile but would send calls to the
     * wrong host.
     */
    private Provider<Retrofit> provideAllDebridRetrofitProvider;

    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<ContinueWatchingRepository> provideContinueWatchingRepositoryProvider;

    /**
     * Every DAO accessor goes through this provider, so all DAOs come from one AppDatabase.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<EasyDebridApiService> provideEasyDebridApiServiceProvider;

    private Provider<EasyDebridRepository> provideEasyDebridRepositoryProvider;

    private Provider<Retrofit> provideEasyDebridRetrofitProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<LinkFilterPreferences> provideLinkFilterPreferencesProvider;

    private Provider<LinkFilterService> provideLinkFilterServiceProvider;

    /**
     * The base client. Every Retrofit client derives from it through newBuilder(), and several
     * services receive it directly, so all of them share its cache directory.
     */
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

    /**
     * One pool for the whole app, shared by seven row-based fragments.
     */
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
     * Lets nested SwitchingProviders receive this component the same way child components receive
     * their parents.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Read by recipes through getApplicationContextModule to obtain the Context and the
     * Application.
     */
    private final ApplicationContextModule applicationContextModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize() assigns every provider field before the constructor returns, and
      // Builder.build() hands the component out only after that, so no recipe can find a sibling
      // field still null.
      initialize(applicationContextModuleParam);
    }

    // Static accessors through which the component's nested providers reach its state.
    public static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
      return impl.applicationContextModule;
    }

    public static Provider getGsonProvider(SingletonCImpl impl) {
      // The shared Gson from recipe 14, used by scraper, addon, debrid-config, update and
      // continue-watching code. Retrofit converters create their own Gson instead.
      return impl.provideGsonProvider;
    }

    public static Provider getLinkFilterPreferencesProvider(SingletonCImpl impl) {
      return impl.provideLinkFilterPreferencesProvider;
    }

    public static Provider getLinkFilterServiceProvider(SingletonCImpl impl) {
      return impl.provideLinkFilterServiceProvider;
    }

    public static Provider getOkHttpClientProvider(SingletonCImpl impl) {
      return impl.provideOkHttpClientProvider;
    }

    public static Provider getOpenSubtitlesApiServiceProvider(SingletonCImpl impl) {
      return impl.provideOpenSubtitlesApiServiceProvider;
    }

    public static Provider getOpenSubtitlesRetrofitProvider(SingletonCImpl impl) {
      return impl.provideOpenSubtitlesRetrofitProvider;
    }

    public static Provider getPlayerSettingsRepositoryProvider(SingletonCImpl impl) {
      return impl.providePlayerSettingsRepositoryProvider;
    }

    public static Provider getPremiumizeApiServiceProvider(SingletonCImpl impl) {
      return impl.providePremiumizeApiServiceProvider;
    }

    public static Provider getPremiumizeAuthRetrofitProvider(SingletonCImpl impl) {
      return impl.providePremiumizeAuthRetrofitProvider;
    }

    public static Provider getPremiumizeAuthServiceProvider(SingletonCImpl impl) {
      return impl.providePremiumizeAuthServiceProvider;
    }

    public static Provider getPremiumizeRepositoryProvider(SingletonCImpl impl) {
      return impl.providePremiumizeRepositoryProvider;
    }

    public static Provider getPremiumizeRetrofitProvider(SingletonCImpl impl) {
      return impl.providePremiumizeRetrofitProvider;
    }

    private AllDebridAccountDao allDebridAccountDao() {
      // The database comes from its cached provider, but the DAO lookup itself runs on every call
      // to this method.
      AppDatabase database = provideDatabaseProvider.get();
      // Throws if the provider ever yielded null for the database. checkNotNullFromProvides then
      // guards the DAO the same way.
      Intrinsics.checkNotNullParameter(database, "database");
      return Preconditions.checkNotNullFromProvides(database.allDebridAccountDao());
    }

    public static Provider getRateLimiterProvider(SingletonCImpl impl) {
      return impl.provideRateLimiterProvider;
    }

    public static Provider getRealDebridApiServiceProvider(SingletonCImpl impl) {
      return impl.provideRealDebridApiServiceProvider;
    }

    public static Provider getRealDebridAuthRetrofitProvider(SingletonCImpl impl) {
      return impl.provideRealDebridAuthRetrofitProvider;
    }

    public static Provider getRealDebridAuthServiceProvider(SingletonCImpl impl) {
      return impl.provideRealDebridAuthServiceProvider;
    }

    public static Provider getRealDebridRepositoryProvider(SingletonCImpl impl) {
      return impl.provideRealDebridRepositoryProvider;
    }

    public static Provider getRealDebridRetrofitProvider(SingletonCImpl impl) {
      return impl.provideRealDebridRetrofitProvider;
    }

    public static Provider getScreenConfigRepositoryProvider(SingletonCImpl impl) {
      return impl.provideScreenConfigRepositoryProvider;
    }

    public static Provider getSharedViewPoolProvider(SingletonCImpl impl) {
      // Returns the provider, not the pool. Each caller's get() sees the same cached instance.
      return impl.provideSharedViewPoolProvider;
    }

    public static Provider getStremioSubtitleRetrofitProvider(SingletonCImpl impl) {
      return impl.provideStremioSubtitleRetrofitProvider;
    }

    public static Provider getStremioSubtitleServiceProvider(SingletonCImpl impl) {
      return impl.provideStremioSubtitleServiceProvider;
    }

    public static Provider getTmdbApiServiceProvider(SingletonCImpl impl) {
      return impl.provideTmdbApiServiceProvider;
    }

    public static Provider getTmdbRetrofitProvider(SingletonCImpl impl) {
      return impl.provideTmdbRetrofitProvider;
    }

    public static Provider getTorBoxApiServiceProvider(SingletonCImpl impl) {
      return impl.provideTorBoxApiServiceProvider;
    }

    public static Provider getTorBoxRepositoryProvider(SingletonCImpl impl) {
      return impl.provideTorBoxRepositoryProvider;
    }

    public static Provider getContentLoaderUseCaseProvider(SingletonCImpl impl) {
      return impl.contentLoaderUseCaseProvider;
    }

    public static Provider getTorBoxRetrofitProvider(SingletonCImpl impl) {
      return impl.provideTorBoxRetrofitProvider;
    }

    public static Provider getTraktAccountRepositoryProvider(SingletonCImpl impl) {
      return impl.provideTraktAccountRepositoryProvider;
    }

    public static Provider getTraktApiServiceProvider(SingletonCImpl impl) {
      return impl.provideTraktApiServiceProvider;
    }

    public static Provider getTraktMediaRepositoryProvider(SingletonCImpl impl) {
      return impl.provideTraktMediaRepositoryProvider;
    }

    public static Provider getTraktRateLimitInterceptorProvider(SingletonCImpl impl) {
      return impl.provideTraktRateLimitInterceptorProvider;
    }

    public static Provider getTraktRetrofitProvider(SingletonCImpl impl) {
      return impl.provideTraktRetrofitProvider;
    }

    public static Provider getUpdateDownloadManagerProvider(SingletonCImpl impl) {
      return impl.provideUpdateDownloadManagerProvider;
    }

    public static Provider getUpdateRepositoryProvider(SingletonCImpl impl) {
      return impl.provideUpdateRepositoryProvider;
    }

    public static Provider getWatchStatusRepositoryProvider(SingletonCImpl impl) {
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

    public static Provider getOpenSubtitlesProvider(SingletonCImpl impl) {
      return impl.openSubtitlesProvider;
    }

    public static Provider getPlaybackProgressRepositoryProvider(SingletonCImpl impl) {
      return impl.playbackProgressRepositoryProvider;
    }

    public static Provider getPlaybackStateManagerProvider(SingletonCImpl impl) {
      return impl.playbackStateManagerProvider;
    }

    public static Provider getPreferencesRepositoryProvider(SingletonCImpl impl) {
      return impl.preferencesRepositoryProvider;
    }

    public static Provider getAllDebridApiServiceProvider(SingletonCImpl impl) {
      return impl.provideAllDebridApiServiceProvider;
    }

    public static Provider getAllDebridRepositoryProvider(SingletonCImpl impl) {
      return impl.provideAllDebridRepositoryProvider;
    }

    public static Provider getAllDebridRetrofitProvider(SingletonCImpl impl) {
      return impl.provideAllDebridRetrofitProvider;
    }

    public static Provider getCacheRepositoryProvider(SingletonCImpl impl) {
      return impl.provideCacheRepositoryProvider;
    }

    public static Provider getContinueWatchingRepositoryProvider(SingletonCImpl impl) {
      return impl.provideContinueWatchingRepositoryProvider;
    }

    public static Provider getDatabaseProvider(SingletonCImpl impl) {
      // The DoubleCheck wrapper over recipe 0. The first get() builds the Room database and every
      // later call returns it.
      return impl.provideDatabaseProvider;
    }

    public static Provider getEasyDebridApiServiceProvider(SingletonCImpl impl) {
      return impl.provideEasyDebridApiServiceProvider;
    }

    public static Provider getEasyDebridRepositoryProvider(SingletonCImpl impl) {
      return impl.provideEasyDebridRepositoryProvider;
    }

    public static Provider getEasyDebridRetrofitProvider(SingletonCImpl impl) {
      return impl.provideEasyDebridRetrofitProvider;
    }

    private CachedContentDao cachedContentDao() {
      // Same pattern as the AllDebrid DAO: a cached database, with the DAO looked up again on each
      // call.
      AppDatabase database = provideDatabaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "database");
      return Preconditions.checkNotNullFromProvides(database.cachedContentDao());
    }

    public static Provider getWatchedBadgeManagerProvider(SingletonCImpl impl) {
      return impl.watchedBadgeManagerProvider;
    }

    public static AllDebridAccountDao getAllDebridAccountDao(SingletonCImpl impl) {
      // Unlike the provider accessors, the DAO accessors return an object built at call time, not
      // a Provider, so callers need no cast.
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
      // Used by AccountsFragment, MobileAccountsFragment, TraktSyncRepository, TraktStatusProvider
      // and TraktMediaRepository. Each receives whatever the database returns at that moment.
      return impl.traktUserItemDao();
    }

    public static UserAccountDao getUserAccountDao(SingletonCImpl impl) {
      return impl.userAccountDao();
    }

    public static WatchStatusDao getWatchStatusDao(SingletonCImpl impl) {
      return impl.watchStatusDao();
    }

    public static Provider getContextMenuActionHandlerProvider(SingletonCImpl impl) {
      return impl.contextMenuActionHandlerProvider;
    }

    public static Provider getDebridConfigInjectorProvider(SingletonCImpl impl) {
      return impl.debridConfigInjectorProvider;
    }

    private EasyDebridAccountDao easyDebridAccountDao() {
      AppDatabase database = provideDatabaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "database");
      return Preconditions.checkNotNullFromProvides(database.easyDebridAccountDao());
    }

    private EpisodeWatchStatusDao episodeWatchStatusDao() {
      AppDatabase database = provideDatabaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "database");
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
      // DoubleCheck lets each provider compute its value once and reuse it. SwitchingProvider
      // reads sibling fields only inside get(), so the one ordering rule is that every field is
      // set before the first get().
      provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      provideTraktRateLimitInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      traktETagInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // Id 3 is the Trakt Retrofit. Its inputs (ids 4, 5 and 6) are assigned on the lines just
      // above.
      provideTraktRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      provideTraktApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      provideTraktAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      provideRealDebridRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      provideRealDebridApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      provideRealDebridAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      provideRealDebridAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      provideRealDebridRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      analyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      stremioAddonServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      scraperManifestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      provideTmdbRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      provideTmdbApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      provideCacheRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      provideWatchStatusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      traktOfflineQueueRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      syncProgressManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      traktSyncRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      googleAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      providePlayerSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      // TraktStatusProvider (28) comes before PlaybackStateManager (29) and
      // TraktScrobbleRepository (27). The scrobble repository needs both of them, plus a Lazy over
      // the sync repository assigned earlier.
      traktStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      playbackStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      traktScrobbleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      provideStremioSubtitleRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      provideStremioSubtitleServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      stremioSubtitleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      provideOpenSubtitlesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      provideOpenSubtitlesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      openSubtitlesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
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
      // Id 38, the scraper resolution service, is assigned after all twelve of its inputs, from
      // the manifest repository to the link-filter preferences.
      scraperResolutionServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      externalPlayerLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      externalPlayerTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      provideUpdateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      syncMetadataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      provideContinueWatchingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      provideUpdateDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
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
      contentLoaderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      provideScreenConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      // SearchRepository (79) is the last binding. Its only input is the TMDB service assigned
      // much earlier.
      searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
    }

    @CanIgnoreReturnValue
    private QuadevexApp injectQuadevexApp2(QuadevexApp app) {
      // Injecting the Application forces these five objects to be built at that point.
      // RealDebridRepository (7) pulls in its API service (8, via 9 and 4), its auth service (10,
      // via 11 and 4) and a DAO, so startup already pays for that chain.
      QuadevexApp_MembersInjector.injectDatabase(app, provideDatabaseProvider.get());
      QuadevexApp_MembersInjector.injectTraktAccountRepository(app, provideTraktAccountRepositoryProvider.get());
      QuadevexApp_MembersInjector.injectRealDebridRepository(app, provideRealDebridRepositoryProvider.get());
      QuadevexApp_MembersInjector.injectAnalyticsHelper(app, analyticsHelperProvider.get());
      // ScraperManifestRepository (13) needs three DAOs, the base client, Gson and
      // StremioAddonService (15), all built here if still absent.
      QuadevexApp_MembersInjector.injectScraperManifestRepository(app, scraperManifestRepositoryProvider.get());
      return app;
    }

    private InstalledScraperDao installedScraperDao() {
      // Repeats the DAO pattern for the installed-scraper table.
      AppDatabase database = provideDatabaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "database");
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
      // Repeats the DAO pattern for the media table used by MediaRepository (76).
      AppDatabase database = provideDatabaseProvider.get();
      Intrinsics.checkNotNullParameter(database, "database");
      return Preconditions.checkNotNullFromProvides(database.mediaDao());
    }

    private PendingTraktActionDao pendingTraktActionDao() {
      // From here on, DAO accessors skip the Kotlin check on the database and rely on
      // checkNotNullFromProvides for the DAO alone.
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.pendingTraktActionDao());
    }

    private PlaybackProgressDao playbackProgressDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.playbackProgressDao());
    }

    private PlayerSettingsDao playerSettingsDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.playerSettingsDao());
    }

    private PremiumizeAccountDao premiumizeAccountDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.premiumizeAccountDao());
    }

    private RealDebridAccountDao realDebridAccountDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.realDebridAccountDao());
    }

    private RowConfigDao rowConfigDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.rowConfigDao());
    }

    private ScraperConfigDao scraperConfigDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.scraperConfigDao());
    }

    private ScraperDisclaimerDao scraperDisclaimerDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.scraperDisclaimerDao());
    }

    private SyncCheckpointDao syncCheckpointDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.syncCheckpointDao());
    }

    private SyncMetadataDao syncMetadataDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.syncMetadataDao());
    }

    private TorBoxAccountDao torBoxAccountDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.torBoxAccountDao());
    }

    private TraktAccountDao traktAccountDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.traktAccountDao());
    }

    private TraktUserItemDao traktUserItemDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      // Called by five different recipes and injectors. Each call asks the cached database for the
      // DAO again.
      return Preconditions.checkNotNullFromProvides(appDatabase.traktUserItemDao());
    }

    private UserAccountDao userAccountDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.userAccountDao());
    }

    private WatchStatusDao watchStatusDao() {
      AppDatabase appDatabase = provideDatabaseProvider.get();
      return Preconditions.checkNotNullFromProvides(appDatabase.watchStatusDao());
    }

    @Override
    public void injectQuadevexApp(QuadevexApp quadevexApp) {
      // The Application is the only type this component injects directly. Everything else is
      // reached through child components or the exposed getters below.
      injectQuadevexApp2(quadevexApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always an empty set, so this component contributes no value to the fragment context fix
      // flag.
      return ImmutableSet.of();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call. The one-argument private constructor is reachable because both
      // classes are nested in the same outer class.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder per call. Each retained component it builds gets its own lifecycle
      // provider.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ContentRepository contentRepository() {
      // Returns the same cached ContentRepository that view models and ContentLoaderUseCase
      // receive.
      return contentRepositoryProvider.get();
    }

    @Override
    public TraktAccountRepository traktAccountRepository() {
      return provideTraktAccountRepositoryProvider.get();
    }

    @Override
    public TraktOfflineQueueRepository traktOfflineQueueRepository() {
      // The ContextMenuActionHandler recipe reads its offline queue through this method, so it
      // gets this same cached instance.
      return traktOfflineQueueRepositoryProvider.get();
    }

    @Override
    public TraktSyncRepository traktSyncRepository() {
      // Same instance the scrobble Lazy, ExternalPlayerTracker, TraktMediaRepository and several
      // screens hold.
      return traktSyncRepositoryProvider.get();
    }


    /**
     * One class serves every singleton binding: the id chosen in initialize() selects a case here.
     * Cases fetch their inputs through the static accessors, so building one object can
     * recursively trigger other cases on first use.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quadevex.tv.data.local.AppDatabase
          {
            // The database is built from the application Context, never an activity Context, so a
            // cached instance can't hold an activity.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Intrinsics.checkNotNullParameter(context, "context");
            // The fixed file name keeps every build of the app pointing at the same database file.
            RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "quadevex_tv_database");
            // Twenty-five migrations are registered. When the stored version is older, Room chains
            // registered migrations to reach the current schema, and it throws at open if no chain
            // exists.
            databaseBuilder.addMigrations(Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3, Migrations.MIGRATION_4, Migrations.MIGRATION_5, Migrations.MIGRATION_6, Migrations.MIGRATION_7, Migrations.MIGRATION_8, Migrations.MIGRATION_9, Migrations.MIGRATION_10, Migrations.MIGRATION_11, Migrations.MIGRATION_12,
                Migrations.MIGRATION_13, Migrations.MIGRATION_14, Migrations.MIGRATION_15, Migrations.MIGRATION_16, Migrations.MIGRATION_17, Migrations.MIGRATION_18, Migrations.MIGRATION_19, Migrations.MIGRATION_20, Migrations.MIGRATION_21, Migrations.MIGRATION_22, Migrations.MIGRATION_23, Migrations.MIGRATION_24,
                Migrations.MIGRATION_25);
            // Only downgrades fall back to dropping and recreating all tables, which loses every
            // stored row. Upgrades still rely entirely on the migrations above.
            databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
            // Room opens the file on first access, so a migration failure appears at the first DAO
            // query rather than here.
            return (T) Preconditions.checkNotNullFromProvides((AppDatabase) databaseBuilder.build());
          }

          case 1: // com.quadevex.tv.data.repository.TraktAccountRepository
          {
            // Fetching the API service first may recursively run cases 2, 3, 4, 5 and 6 before the
            // DAO is read.
            TraktApiService service = (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get();
            TraktAccountDao dao = SingletonCImpl.getTraktAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "traktApiService");
            Intrinsics.checkNotNullParameter(dao, "accountDao");
            return (T) Preconditions.checkNotNullFromProvides(new TraktAccountRepository(service, dao));
          }

          case 2: // com.quadevex.tv.data.remote.api.TraktApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getTraktRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            // Retrofit.create returns a dynamic proxy implementing the interface. Every later
            // request through this service goes through the Trakt client built in case 3.
            Object created = retrofit.create(TraktApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((TraktApiService) created);
          }

          case 3: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            TraktRateLimitInterceptor rateLimitInterceptor = (TraktRateLimitInterceptor) SingletonCImpl.getTraktRateLimitInterceptorProvider(singletonCImpl).get();
            TraktETagInterceptor interceptor = (TraktETagInterceptor) SingletonCImpl.getTraktETagInterceptorProvider(singletonCImpl)
                .get();
            Intrinsics.checkNotNullParameter(client, "client");
            Intrinsics.checkNotNullParameter(rateLimitInterceptor, "rateLimitInterceptor");
            Intrinsics.checkNotNullParameter(interceptor, "eTagInterceptor");
            // newBuilder() keeps the base client's connection pool, dispatcher, cache and
            // interceptors, and overrides only what is set below.
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // Replaces the base 30-second timeouts with 20 s connect, 45 s read and 30 s write.
            // Application interceptors run in the order added, after the base client's two, so a
            // request passes BaseClientInterceptor, logging, rate limit, ETag and then the API key
            // interceptor.
            OkHttpClient configuredClient = builder.connectTimeout(20L, unit).readTimeout(45L, unit)
                .writeTimeout(30L, unit).addInterceptor(rateLimitInterceptor).addInterceptor(interceptor)
                .addInterceptor(new TraktApiKeyInterceptor()).build();
            // Retrofit requires the base URL to end with a slash and throws
            // IllegalArgumentException otherwise. Relative paths in TraktApiService resolve
            // against it.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.trakt.tv/").client(configuredClient)
                .addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 4: // okhttp3.OkHttpClient
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Intrinsics.checkNotNullParameter(context, "context");
            // The cache directory sits under the app's cache folder, which Android may clear, so
            // cached responses are never guaranteed to survive.
            File file = new File(context.getCacheDir(), "http_cache");
            // The cache limit is 52,428,800 bytes, which is 50 × 1024 × 1024, or 50 MiB. Every
            // derived client shares this one cache.
            Cache cache = new Cache(file, 52428800L);
            OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(cache);
            TimeUnit unit = TimeUnit.SECONDS;
            // Base timeouts are 30 seconds each. Each derived client in the cases below replaces
            // them with its own values.
            OkHttpClient.Builder configuredBuilder = builder.connectTimeout(30L, unit).readTimeout(30L, unit)
                .writeTimeout(30L, unit).addInterceptor(new BaseClientInterceptor());
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // At Level.NONE the logging interceptor writes nothing, but it stays in the chain of
            // every derived client.
            interceptor.level(HttpLoggingInterceptor.Level.NONE);
            // BaseClientInterceptor was added before the logging interceptor, so it runs first.
            // Interceptors added by derived clients run after both.
            return (T) Preconditions.checkNotNullFromProvides(configuredBuilder.addInterceptor(interceptor)
                .build());
          }

          case 5: // TraktRateLimitInterceptor
          // One instance serves every request through the Trakt client, so any state it keeps
          // spans all Trakt calls.
          return (T) Preconditions.checkNotNullFromProvides(new TraktRateLimitInterceptor());

          case 6: // com.quadevex.tv.data.remote.TraktETagInterceptor
          // Built with the application Context. Constructors can't return null, so no null check
          // is applied.
          return (T) new TraktETagInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 7: // com.quadevex.tv.data.repository.RealDebridRepository
          {
            // Both services are fetched before the DAO, so the RealDebrid API and auth chains are
            // built first.
            RealDebridApiService service = (RealDebridApiService) SingletonCImpl.getRealDebridApiServiceProvider(singletonCImpl)
                .get();
            RealDebridAuthService authService = (RealDebridAuthService) SingletonCImpl.getRealDebridAuthServiceProvider(singletonCImpl)
                .get();
            RealDebridAccountDao dao = SingletonCImpl.getRealDebridAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "realDebridApiService");
            Intrinsics.checkNotNullParameter(authService, "realDebridAuthService");
            Intrinsics.checkNotNullParameter(dao, "realDebridAccountDao");
            // The repository gets two services on separate clients: case 8 for the REST API and
            // case 10 for authentication.
            return (T) Preconditions.checkNotNullFromProvides(new RealDebridRepository(service,
                authService, dao));
          }

          case 8: // com.quadevex.tv.data.remote.api.RealDebridApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getRealDebridRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(RealDebridApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((RealDebridApiService) created);
          }

          case 9: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // Connect 20 s, read 60 s, write 30 s. The longer read timeout is the main difference
            // from the 30-second base value. No extra interceptors are added.
            OkHttpClient configuredClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                .writeTimeout(30L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.real-debrid.com/rest/1.0/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 10: // com.quadevex.tv.data.remote.api.RealDebridAuthService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getRealDebridAuthRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(RealDebridAuthService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((RealDebridAuthService) created);
          }

          case 11: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // The auth client uses shorter timeouts of 15, 20 and 15 seconds. Its base path
            // differs from the REST client's, so the two Retrofit instances can't be merged.
            OkHttpClient configuredClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                .writeTimeout(15L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.real-debrid.com/oauth/v2/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 12: // com.quadevex.tv.data.analytics.AnalyticsHelper
          // No dependencies, so the first call just constructs it. It is cached like every other
          // singleton.
          return (T) new AnalyticsHelper();

          case 13: // com.quadevex.tv.data.repository.ScraperManifestRepository
          // Seven arguments, including three DAOs fetched fresh plus the shared client, Gson and
          // addon service. The addon service (15) uses the same client and Gson.
          return (T) new ScraperManifestRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
              SingletonCImpl.getInstalledScraperDao(singletonCImpl), SingletonCImpl.getScraperConfigDao(singletonCImpl),
              SingletonCImpl.getScraperDisclaimerDao(singletonCImpl),
              (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(),
              (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get(),
              (StremioAddonService) SingletonCImpl.getStremioAddonServiceProvider(singletonCImpl).get());

          case 14: // com.google.gson.Gson
          // The single shared Gson for code that takes Gson directly.
          return (T) Preconditions.checkNotNullFromProvides(new Gson());

          case 15: // com.quadevex.tv.data.service.StremioAddonService
          // Shares the base client, so its requests use the same 50 MiB cache and base
          // interceptors.
          return (T) new StremioAddonService((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(),
              (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get());

          case 16: // com.quadevex.tv.data.repository.ContentRepository
          // First use triggers TraktApiService (2), TMDBApiService (17), CacheRepository (19) and
          // WatchStatusRepository (20).
          return (T) new ContentRepository((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(),
              (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(),
              (CacheRepository) SingletonCImpl.getCacheRepositoryProvider(singletonCImpl).get(),
              (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get());

          case 17: // com.quadevex.tv.data.remote.api.TMDBApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getTmdbRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(TMDBApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((TMDBApiService) created);
          }

          case 18: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // TMDB calls use 15/20/15-second timeouts and add TmdbRequestInterceptor after the
            // base interceptors.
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
            // Wraps the cached-content DAO. The repository is shared by ContentRepository,
            // TraktSyncRepository and TraktMediaRepository.
            return (T) Preconditions.checkNotNullFromProvides(new CacheRepository(dao));
          }

          case 20: // com.quadevex.tv.data.repository.WatchStatusRepository
          {
            WatchStatusDao dao = SingletonCImpl.getWatchStatusDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(dao, "watchStatusDao");
            // Shared by many consumers, including ContentRepository, TraktStatusProvider,
            // WatchStatusProvider and three view model kinds.
            return (T) Preconditions.checkNotNullFromProvides(new WatchStatusRepository(dao));
          }

          case 21: // com.quadevex.tv.data.repository.TraktOfflineQueueRepository
          // Takes the application Context and the pending-action DAO. ContextMenuActionHandler
          // reaches it through the component's public getter.
          return (T) new TraktOfflineQueueRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
              SingletonCImpl.getPendingTraktActionDao(singletonCImpl));

          case 22: // com.quadevex.tv.data.repository.TraktSyncRepository
          // Seven arguments, two of them DAOs fetched fresh. SyncProgressManager (23) is built
          // here if absent.
          return (T) new TraktSyncRepository((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(),
              (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get(),
              SingletonCImpl.getTraktUserItemDao(singletonCImpl), SingletonCImpl.getEpisodeWatchStatusDao(singletonCImpl),
              (CacheRepository) SingletonCImpl.getCacheRepositoryProvider(singletonCImpl).get(),
              (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(),
              (SyncProgressManager) SingletonCImpl.getSyncProgressManagerProvider(singletonCImpl).get());

          case 23: // com.quadevex.tv.data.repository.SyncProgressManager
          // Wraps only the sync checkpoint DAO.
          return (T) new SyncProgressManager(SingletonCImpl.getSyncCheckpointDao(singletonCImpl));

          case 24: // com.quadevex.tv.data.auth.GoogleAuthManager
          // Gets the application Context, so the cached manager holds no activity.
          return (T) new GoogleAuthManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 25: // com.quadevex.tv.data.repository.PlayerSettingsRepository
          {
            PlayerSettingsDao dao = SingletonCImpl.getPlayerSettingsDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(dao, "playerSettingsDao");
            // The Kotlin check throws if the DAO were null, before the repository is constructed.
            return (T) Preconditions.checkNotNullFromProvides(new PlayerSettingsRepository(dao));
          }

          case 26: // com.quadevex.tv.data.repository.PreferencesRepository
          // Built from the application Context alone. It is one of the most widely shared objects,
          // injected into many screens and recipes.
          return (T) new PreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 27: // com.quadevex.tv.data.repository.TraktScrobbleRepository
          return (T) new TraktScrobbleRepository((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(),
              (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get(),
              SingletonCImpl.getEpisodeWatchStatusDao(singletonCImpl),
              (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get(),
              DoubleCheck.lazy(SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl)),
              (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get());

          case 28: // com.quadevex.tv.data.repository.TraktStatusProvider
          // Combines the Trakt user-item DAO, account state and local watch status.
          return (T) new TraktStatusProvider(SingletonCImpl.getTraktUserItemDao(singletonCImpl),
              (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get(),
              (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get());

          case 29: // com.quadevex.tv.data.event.PlaybackStateManager
          // No dependencies. The single instance is shared by the details, home, movies, TV and
          // Trakt-list screens, the video player and the scrobble repository.
          return (T) new PlaybackStateManager();

          case 30: // com.quadevex.tv.data.subtitle.SubtitleManager
          // Four arguments. The two subtitle providers may each build their own Retrofit chain on
          // first use.
          return (T) new SubtitleManager((StremioSubtitleProvider) SingletonCImpl.getStremioSubtitleProvider(singletonCImpl).get(),
              (OpenSubtitlesProvider) SingletonCImpl.getOpenSubtitlesProvider(singletonCImpl).get(),
              (PlayerSettingsRepository) SingletonCImpl.getPlayerSettingsRepositoryProvider(singletonCImpl).get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 31: // com.quadevex.tv.data.subtitle.StremioSubtitleProvider
          // Takes both a Retrofit service and the raw base client.
          return (T) new StremioSubtitleProvider((StremioSubtitleService) SingletonCImpl.getStremioSubtitleServiceProvider(singletonCImpl)
              .get(), (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 32: // com.quadevex.tv.data.remote.api.StremioSubtitleService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getStremioSubtitleRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(StremioSubtitleService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((StremioSubtitleService) created);
          }

          case 33: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // 15/20/15-second timeouts, with no extra interceptors.
            OkHttpClient configuredClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                .writeTimeout(15L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://opensubtitles-v3.strem.io/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 34: // com.quadevex.tv.data.subtitle.OpenSubtitlesProvider
          // Like the Stremio provider, it gets its API service, the raw client and the application
          // Context.
          return (T) new OpenSubtitlesProvider((OpenSubtitlesApiService) SingletonCImpl.getOpenSubtitlesApiServiceProvider(singletonCImpl)
              .get(), (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(),
              ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 35: // com.quadevex.tv.data.remote.api.OpenSubtitlesApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getOpenSubtitlesRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(OpenSubtitlesApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((OpenSubtitlesApiService) created);
          }

          case 36: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // A 30-second read timeout, slightly longer than the Stremio subtitle client's 20
            // seconds.
            OkHttpClient configuredClient = builder.connectTimeout(15L, unit).readTimeout(30L, unit)
                .writeTimeout(15L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.opensubtitles.com/api/v1/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 37: // com.quadevex.tv.data.repository.PlaybackProgressRepository
          // Wraps only the playback progress DAO. Shared by the video player, the mobile details
          // view model and ExternalPlayerTracker.
          return (T) new PlaybackProgressRepository(SingletonCImpl.getPlaybackProgressDao(singletonCImpl));

          case 38: // com.quadevex.tv.data.service.ScraperResolutionService
          // Twelve arguments: the manifest repository, dynamic scraper client, five debrid
          // repositories, link filter service, preferences, debrid config injector, mirror service
          // and link filter preferences. First use can build most of the network graph.
          return (T) new ScraperResolutionService((ScraperManifestRepository) SingletonCImpl.getScraperManifestRepositoryProvider(singletonCImpl)
              .get(), (DynamicScraperClient) SingletonCImpl.getDynamicScraperClientProvider(singletonCImpl).get(),
              (PremiumizeRepository) SingletonCImpl.getPremiumizeRepositoryProvider(singletonCImpl).get(),
              (RealDebridRepository) SingletonCImpl.getRealDebridRepositoryProvider(singletonCImpl).get(),
              (AllDebridRepository) SingletonCImpl.getAllDebridRepositoryProvider(singletonCImpl).get(),
              (TorBoxRepository) SingletonCImpl.getTorBoxRepositoryProvider(singletonCImpl).get(),
              (EasyDebridRepository) SingletonCImpl.getEasyDebridRepositoryProvider(singletonCImpl).get(),
              (LinkFilterService) SingletonCImpl.getLinkFilterServiceProvider(singletonCImpl).get(),
              (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get(),
              (DebridConfigInjector) SingletonCImpl.getDebridConfigInjectorProvider(singletonCImpl).get(),
              (ScraperMirrorService) SingletonCImpl.getScraperMirrorServiceProvider(singletonCImpl).get(),
              (LinkFilterPreferences) SingletonCImpl.getLinkFilterPreferencesProvider(singletonCImpl).get());

          case 39: // com.quadevex.tv.data.remote.DynamicScraperClient
          // Shares the base client and the shared Gson.
          return (T) new DynamicScraperClient((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get(),
              (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get());

          case 40: // com.quadevex.tv.data.repository.PremiumizeRepository
          {
            PremiumizeApiService service = (PremiumizeApiService) SingletonCImpl.getPremiumizeApiServiceProvider(singletonCImpl)
                .get();
            PremiumizeAuthService authService = (PremiumizeAuthService) SingletonCImpl.getPremiumizeAuthServiceProvider(singletonCImpl)
                .get();
            PremiumizeAccountDao dao = SingletonCImpl.getPremiumizeAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "premiumizeApiService");
            Intrinsics.checkNotNullParameter(authService, "premiumizeAuthService");
            Intrinsics.checkNotNullParameter(dao, "premiumizeAccountDao");
            // Like RealDebrid, it pairs an API service (41) with an auth service (43) on separate
            // Retrofit clients.
            return (T) Preconditions.checkNotNullFromProvides(new PremiumizeRepository(service,
                authService, dao));
          }

          case 41: // com.quadevex.tv.data.remote.api.PremiumizeApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getPremiumizeRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(PremiumizeApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((PremiumizeApiService) created);
          }

          case 42: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // The Premiumize API client uses 20/60/30-second timeouts, matching RealDebrid,
            // AllDebrid, TorBox and EasyDebrid.
            OkHttpClient configuredClient = builder.connectTimeout(20L, unit).readTimeout(60L, unit)
                .writeTimeout(30L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.premiumize.me/api/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 43: // com.quadevex.tv.data.remote.api.PremiumizeAuthService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getPremiumizeAuthRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(PremiumizeAuthService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((PremiumizeAuthService) created);
          }

          case 44: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(client, "client");
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // The auth client's base URL is the service root rather than its API path, and it uses
            // 15/20/15-second timeouts.
            OkHttpClient configuredClient = builder.connectTimeout(15L, unit).readTimeout(20L, unit)
                .writeTimeout(15L, unit).build();
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://www.premiumize.me/")
                .client(configuredClient).addConverterFactory(GsonConverterFactory.create()).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return (T) Preconditions.checkNotNullFromProvides(retrofit);
          }

          case 45: // com.quadevex.tv.data.repository.AllDebridRepository
          {
            AllDebridApiService service = (AllDebridApiService) SingletonCImpl.getAllDebridApiServiceProvider(singletonCImpl).get();
            AllDebridAccountDao dao = SingletonCImpl.getAllDebridAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "allDebridApiService");
            Intrinsics.checkNotNullParameter(dao, "allDebridAccountDao");
            // Only one service here, with no separate auth client.
            return (T) Preconditions.checkNotNullFromProvides(new AllDebridRepository(service, dao));
          }

          case 46: // com.quadevex.tv.data.remote.api.AllDebridApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getAllDebridRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(AllDebridApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((AllDebridApiService) created);
          }

          case 47: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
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
            TorBoxApiService service = (TorBoxApiService) SingletonCImpl.getTorBoxApiServiceProvider(singletonCImpl).get();
            TorBoxAccountDao dao = SingletonCImpl.getTorBoxAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "torBoxApiService");
            Intrinsics.checkNotNullParameter(dao, "torBoxAccountDao");
            // One API service plus its account DAO.
            return (T) Preconditions.checkNotNullFromProvides(new TorBoxRepository(service, dao));
          }

          case 49: // com.quadevex.tv.data.remote.api.TorBoxApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getTorBoxRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(TorBoxApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((TorBoxApiService) created);
          }

          case 50: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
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
            EasyDebridApiService service = (EasyDebridApiService) SingletonCImpl.getEasyDebridApiServiceProvider(singletonCImpl).get();
            EasyDebridAccountDao dao = SingletonCImpl.getEasyDebridAccountDao(singletonCImpl);
            Intrinsics.checkNotNullParameter(service, "easyDebridApiService");
            Intrinsics.checkNotNullParameter(dao, "easyDebridAccountDao");
            // One API service plus its account DAO.
            return (T) Preconditions.checkNotNullFromProvides(new EasyDebridRepository(service, dao));
          }

          case 52: // com.quadevex.tv.data.remote.api.EasyDebridApiService
          {
            Retrofit retrofit = (Retrofit) SingletonCImpl.getEasyDebridRetrofitProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object created = retrofit.create(EasyDebridApiService.class);
            Intrinsics.checkNotNullExpressionValue(created, "create(...)");
            return (T) Preconditions.checkNotNullFromProvides((EasyDebridApiService) created);
          }

          case 53: // retrofit2.Retrofit
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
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
            LinkFilterPreferences preferences = (LinkFilterPreferences) SingletonCImpl.getLinkFilterPreferencesProvider(singletonCImpl)
                .get();
            Intrinsics.checkNotNullParameter(preferences, "linkFilterPreferences");
            // The service wraps the same LinkFilterPreferences the settings screens and
            // ScraperResolutionService hold.
            return (T) Preconditions.checkNotNullFromProvides(new LinkFilterService(preferences));
          }

          case 55: // com.quadevex.tv.data.repository.LinkFilterPreferences
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Intrinsics.checkNotNullParameter(context, "context");
            // Built from the application Context.
            return (T) Preconditions.checkNotNullFromProvides(new LinkFilterPreferences(context));
          }

          case 56: // com.quadevex.tv.data.service.DebridConfigInjector
          // Takes the Premiumize, RealDebrid, AllDebrid and TorBox repositories plus the shared
          // Gson.
          return (T) new DebridConfigInjector((PremiumizeRepository) SingletonCImpl.getPremiumizeRepositoryProvider(singletonCImpl)
              .get(), (RealDebridRepository) SingletonCImpl.getRealDebridRepositoryProvider(singletonCImpl).get(),
              (AllDebridRepository) SingletonCImpl.getAllDebridRepositoryProvider(singletonCImpl).get(),
              (TorBoxRepository) SingletonCImpl.getTorBoxRepositoryProvider(singletonCImpl).get(),
              (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get());

          case 57: // com.quadevex.tv.data.service.ScraperMirrorService
          // Takes only the base client.
          return (T) new ScraperMirrorService((OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get());

          case 58: // com.quadevex.tv.ui.player.ExternalPlayerLauncher
          // Takes only PreferencesRepository. Shared by SourcesActivity and MobileSourcesFragment.
          return (T) new ExternalPlayerLauncher((PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl)
              .get());

          case 59: // com.quadevex.tv.ui.player.ExternalPlayerTracker
          // Combines progress, scrobble and sync repositories. Building it may also build the
          // TraktStatusProvider and PlaybackStateManager that the scrobble repository needs.
          return (T) new ExternalPlayerTracker((PlaybackProgressRepository) SingletonCImpl.getPlaybackProgressRepositoryProvider(singletonCImpl)
              .get(), (TraktScrobbleRepository) SingletonCImpl.getTraktScrobbleRepositoryProvider(singletonCImpl).get(),
              (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get());

          case 60: // com.quadevex.tv.data.repository.UpdateRepository
          {
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            Gson gson = (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get();
            PreferencesRepository repository = (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl)
                .get();
            Intrinsics.checkNotNullParameter(client, "okHttpClient");
            Intrinsics.checkNotNullParameter(gson, "gson");
            Intrinsics.checkNotNullParameter(repository, "preferencesRepository");
            // The Kotlin checks run before construction, so a null input throws here.
            return (T) Preconditions.checkNotNullFromProvides(new UpdateRepository(client, gson,
                repository));
          }

          case 61: // com.quadevex.tv.data.repository.ContinueWatchingRepository
          {
            TraktApiService service = (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get();
            TMDBApiService tmdbService = (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get();
            TraktAccountRepository repository = (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl)
                .get();
            SyncMetadataRepository metadataRepository = (SyncMetadataRepository) SingletonCImpl.getSyncMetadataRepositoryProvider(singletonCImpl)
                .get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Gson gson = (Gson) SingletonCImpl.getGsonProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(service, "traktApiService");
            Intrinsics.checkNotNullParameter(tmdbService, "tmdbApiService");
            Intrinsics.checkNotNullParameter(repository, "accountRepository");
            Intrinsics.checkNotNullParameter(metadataRepository, "syncMetadataRepository");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(gson, "gson");
            return (T) Preconditions.checkNotNullFromProvides(new ContinueWatchingRepository(service,
                tmdbService, repository, metadataRepository, context, gson, Dispatchers.getIO()));
          }

          case 62: // com.quadevex.tv.data.repository.SyncMetadataRepository
          // Wraps only the sync metadata DAO. ContinueWatchingRepository uses it.
          return (T) new SyncMetadataRepository(SingletonCImpl.getSyncMetadataDao(singletonCImpl));

          case 63: // com.quadevex.tv.ui.update.UpdateDialogFactoryImpl
          // Receives UpdateDownloadManager (64), which shares the base client.
          return (T) new UpdateDialogFactoryImpl((UpdateDownloadManager) SingletonCImpl.getUpdateDownloadManagerProvider(singletonCImpl)
              .get());

          case 64: // com.quadevex.tv.update.UpdateDownloadManager
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            OkHttpClient client = (OkHttpClient) SingletonCImpl.getOkHttpClientProvider(singletonCImpl).get();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(client, "okHttpClient");
            // Both inputs are checked before construction.
            return (T) Preconditions.checkNotNullFromProvides(new UpdateDownloadManager(context, client));
          }

          case 65: // com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler
          // Six inputs. The last comes through the component's public
          // traktOfflineQueueRepository() rather than a static accessor, but it is the same cached
          // instance.
          return (T) new ContextMenuActionHandler((TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl)
              .get(), (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get(),
              (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(),
              (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(),
              (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get(),
              singletonCImpl.traktOfflineQueueRepository());

          case 66: // com.quadevex.tv.ui.WatchedBadgeManager
          // First use builds WatchStatusProvider (67), which needs WatchStatusRepository (20),
          // which reads WatchStatusDao.
          return (T) new WatchedBadgeManager((WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get());

          case 67: // com.quadevex.tv.data.repository.WatchStatusProvider
          return (T) new WatchStatusProvider((WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get());

          case 68: // com.quadevex.tv.ui.util.DimensionScaler
          // Combines the application Context with PreferencesRepository. Shared by most list and
          // details screens.
          return (T) new DimensionScaler(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
              (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());

          case 69: // com.quadevex.tv.data.remote.RateLimiter
          // One RateLimiter shared by DetailsFragment, MobileDetailsViewModel and MediaRepository.
          return (T) Preconditions.checkNotNullFromProvides(new RateLimiter());

          case 70: // androidx.recyclerview.widget.RecyclerView.RecycledViewPool
          // Taken from the UtilityModule singleton object, not from any module passed to the
          // Builder.
          return (T) Preconditions.checkNotNullFromProvides(UtilityModule.INSTANCE.provideSharedViewPool());

          case 71: // com.quadevex.tv.ui.RowPrefetchManager
          // Built from the application Context. Shared by the seven row-based fragments.
          return (T) new RowPrefetchManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 72: // com.quadevex.tv.data.repository.TraktAuthRepository
          // Needs only the Trakt API service.
          return (T) new TraktAuthRepository((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get());

          case 73: // com.quadevex.tv.data.repository.DebridLibraryRepository
          // Aggregates four debrid repositories.
          return (T) new DebridLibraryRepository((RealDebridRepository) SingletonCImpl.getRealDebridRepositoryProvider(singletonCImpl)
              .get(), (AllDebridRepository) SingletonCImpl.getAllDebridRepositoryProvider(singletonCImpl).get(),
              (TorBoxRepository) SingletonCImpl.getTorBoxRepositoryProvider(singletonCImpl).get(),
              (PremiumizeRepository) SingletonCImpl.getPremiumizeRepositoryProvider(singletonCImpl).get());

          case 74: // com.quadevex.tv.data.repository.TraktMediaRepository
          {
            TraktUserItemDao dao = SingletonCImpl.getTraktUserItemDao(singletonCImpl);
            TMDBApiService service = (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get();
            CacheRepository repository = (CacheRepository) SingletonCImpl.getCacheRepositoryProvider(singletonCImpl).get();
            WatchStatusRepository watchStatusRepository = (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl)
                .get();
            TraktSyncRepository syncRepository = (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl)
                .get();
            Intrinsics.checkNotNullParameter(dao, "traktUserItemDao");
            Intrinsics.checkNotNullParameter(service, "tmdbApiService");
            Intrinsics.checkNotNullParameter(repository, "cacheRepository");
            Intrinsics.checkNotNullParameter(watchStatusRepository, "watchStatusRepository");
            Intrinsics.checkNotNullParameter(syncRepository, "traktSyncRepository");
            // Five inputs, all checked before construction, including the Trakt sync repository.
            return (T) Preconditions.checkNotNullFromProvides(new TraktMediaRepository(dao, service,
                repository, watchStatusRepository, syncRepository));
          }

          case 75: // com.quadevex.tv.domain.ContentLoaderUseCase
          // The only recipe that takes the Application rather than a Context.
          return (T) new ContentLoaderUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
              (ContentRepository) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(),
              (MediaRepository) SingletonCImpl.getMediaRepositoryProvider(singletonCImpl).get(),
              (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get(),
              (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(),
              (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get(),
              (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());

          case 76: // com.quadevex.tv.data.repository.MediaRepository
          // Five inputs, including NetworkMonitor (77) and the shared RateLimiter.
          return (T) new MediaRepository(SingletonCImpl.getMediaDao(singletonCImpl),
              (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(),
              (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(),
              (RateLimiter) SingletonCImpl.getRateLimiterProvider(singletonCImpl).get(),
              (NetworkMonitor) SingletonCImpl.getNetworkMonitorProvider(singletonCImpl).get());

          case 77: // com.quadevex.tv.data.remote.NetworkMonitor
          // Built from the application Context.
          return (T) new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 78: // com.quadevex.tv.data.repository.ScreenConfigRepository
          {
            RowConfigDao dao = SingletonCImpl.getRowConfigDao(singletonCImpl);
            TraktAccountRepository repository = (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl)
                .get();
            PreferencesRepository preferencesRepository = (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl)
                .get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Intrinsics.checkNotNullParameter(dao, "rowConfigDao");
            Intrinsics.checkNotNullParameter(repository, "traktAccountRepository");
            Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
            Intrinsics.checkNotNullParameter(context, "context");
            // Four checked inputs. The cached repository is shared by the Home, Movies, TvShows
            // and RowCustomization view models.
            return (T) Preconditions.checkNotNullFromProvides(new ScreenConfigRepository(dao,
                repository, preferencesRepository, context));
          }

          case 79: // com.quadevex.tv.data.repository.SearchRepository
          // Wraps only the TMDB service.
          return (T) new SearchRepository((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());

          // An unknown id means a field in initialize() points past the switch, and get() throws
          // AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
