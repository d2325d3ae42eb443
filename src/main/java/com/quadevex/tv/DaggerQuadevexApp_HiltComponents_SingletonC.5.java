package com.quadevex.tv;

import android.app.Activity;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;
import com.quadevex.tv.data.auth.GoogleAuthManager;
import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.local.AppDatabase;
import com.quadevex.tv.data.remote.RateLimiter;
import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.ContinueWatchingRepository;
import com.quadevex.tv.data.repository.DebridLibraryRepository;
import com.quadevex.tv.data.repository.PlaybackProgressRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.ScreenConfigRepository;
import com.quadevex.tv.data.repository.SearchRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.TraktMediaRepository;
import com.quadevex.tv.data.repository.TraktSyncRepository;
import com.quadevex.tv.data.repository.UpdateRepository;
import com.quadevex.tv.data.repository.WatchStatusProvider;
import com.quadevex.tv.data.repository.WatchStatusRepository;
import com.quadevex.tv.data.service.ScraperResolutionService;
import com.quadevex.tv.debug.DatabaseDebugActivity;
import com.quadevex.tv.debug.DatabaseDebugActivity_MembersInjector;
import com.quadevex.tv.domain.ContentLoaderUseCase;
import com.quadevex.tv.service.PlaybackService;
import com.quadevex.tv.ui.auth.SignInActivity;
import com.quadevex.tv.ui.auth.SignInActivity_MembersInjector;
import com.quadevex.tv.ui.details.DetailsViewModel;
import com.quadevex.tv.ui.genre.GenreViewModel;
import com.quadevex.tv.ui.grid.GridViewModel;
import com.quadevex.tv.ui.home.HomeViewModel;
import com.quadevex.tv.ui.library.DebridLibraryViewModel;
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsViewModel;
import com.quadevex.tv.ui.mobile.details.MobileDetailsViewModel;
import com.quadevex.tv.ui.movies.MoviesViewModel;
import com.quadevex.tv.ui.networkcontent.NetworkContentViewModel;
import com.quadevex.tv.ui.player.ExternalPlayerLauncher;
import com.quadevex.tv.ui.player.ExternalPlayerTracker;
import com.quadevex.tv.ui.search.SearchViewModel;
import com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel;
import com.quadevex.tv.ui.sources.SourcesActivity;
import com.quadevex.tv.ui.sources.SourcesActivity_MembersInjector;
import com.quadevex.tv.ui.splash.SyncSplashActivity;
import com.quadevex.tv.ui.splash.SyncSplashActivity_MembersInjector;
import com.quadevex.tv.ui.traktlist.TraktListViewModel;
import com.quadevex.tv.ui.traktmedia.TraktMediaViewModel;
import com.quadevex.tv.ui.tvshows.TvShowsViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

import unnamed.InjectionMarker;
import unnamed.ViewModel2;
import unnamed.ContentRepository2;
import unnamed.ViewModelMap;
import unnamed.UpdateDialogFactory;

@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {
  /**
   * Service-scoped component. It keeps only the singleton component, so anything a service would
   * get comes from singleton scope.
   */
  public static final class ServiceCImpl extends QuadevexApp_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam, int marker) {
      this(singletonCImpl, serviceParam);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectPlaybackService(PlaybackService playbackService) {
    }
  }

  /**
   * Parent for the activity and ViewModel components. Activities built from one instance share the
   * same retained lifecycle.
   */
  public static final class ActivityRetainedCImpl extends QuadevexApp_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the first get() create the lifecycle and every later get() return that
      // same object, even across threads. Without the wrapper, each getActivityRetainedLifecycle()
      // call would produce a separate lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is returned on each call. All of them point back to this retained component,
      // so sibling activities resolve retained bindings from one place.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class covers every binding in this component by switching on id. The id given
     * at construction must have a matching case in get().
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

          // An id with no case fails here when get() is called, not when the provider is
          // constructed.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Built once per ViewModel creation, bound to that ViewModel's SavedStateHandle. Every ViewModel
   * produced through this instance receives that same handle.
   */
  public static final class ViewModelCImpl extends QuadevexApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to the providers.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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
      this.savedStateHandle = savedStateHandleParam;
      // savedStateHandle is assigned before initialize(). Providers only read it when get() is
      // called, so the order is not load-bearing today, but it keeps the handle valid if a
      // provider ever reads it eagerly.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Static accessor used by SwitchingProvider.get() to pass the component's handle into
     * ViewModel constructors.
     */
    public static SavedStateHandle getSavedStateHandle(ViewModelCImpl viewModelCImpl) {
      return viewModelCImpl.savedStateHandle;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // None of these providers is wrapped in DoubleCheck, so each get() constructs a fresh
      // ViewModel. Each id here must equal the case number that builds the same type. A mismatch
      // passes the unchecked cast in get() and only fails later, as a ClassCastException where the
      // value is used.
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
    public Map<String, Provider<ViewModel2>> getHiltViewModelMap() {
      ViewModelMap.Builder builder = ViewModelMap.builder();
      // Keys are fully qualified class names and must match each ViewModel's class name exactly.
      // After a rename or package move, the old key no longer finds its provider. Fourteen entries
      // here pair one-to-one with the fourteen providers from initialize().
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
      return builder.build(true);
    }

    /**
     * Same id-dispatch scheme as the retained component's provider. This one also carries the
     * ViewModel component so cases can reach its SavedStateHandle.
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
        // Each case builds a new instance and fetches its dependencies from the singleton
        // providers at that moment. Whether a dependency is shared therefore depends on how the
        // singleton component scopes it. The cast to T is unchecked, so the id-to-type pairing in
        // initialize() is the only thing keeping types consistent.
        switch (id) {
          case 0: // com.quadevex.tv.ui.library.DebridLibraryViewModel 
          return (T) new DebridLibraryViewModel((DebridLibraryRepository) SingletonCImpl.getDebridLibraryRepositoryProvider(singletonCImpl).get());

          case 1: // com.quadevex.tv.ui.details.DetailsViewModel 
          // DetailsViewModel and GenreViewModel take the same two arguments: the content
          // repository and the handle.
          return (T) new DetailsViewModel((ContentRepository2) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 2: // com.quadevex.tv.ui.genre.GenreViewModel 
          return (T) new GenreViewModel((ContentRepository2) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 3: // com.quadevex.tv.ui.grid.GridViewModel 
          // Arguments are positional and must follow the constructor's parameter order. Eight
          // values go in here, with the handle last.
          return (T) new GridViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get(), (TraktMediaRepository) SingletonCImpl.getTraktMediaRepositoryProvider(singletonCImpl).get(), (ContentRepository2) SingletonCImpl.getContentRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 4: // com.quadevex.tv.ui.home.HomeViewModel 
          // HomeViewModel, MoviesViewModel and TvShowsViewModel take the same seven dependencies
          // in the same order, with the handle fourth. A signature change in one usually needs the
          // same edit in all three cases.
          return (T) new HomeViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get(), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get());

          case 5: // com.quadevex.tv.ui.mobile.actor.MobileActorDetailsViewModel 
          return (T) new MobileActorDetailsViewModel((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());

          case 6: // com.quadevex.tv.ui.mobile.details.MobileDetailsViewModel 
          // This is the only ViewModel here that receives the RateLimiter. It also receives no
          // SavedStateHandle.
          return (T) new MobileDetailsViewModel((TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (RateLimiter) SingletonCImpl.getRateLimiterProvider(singletonCImpl).get(), (PlaybackProgressRepository) SingletonCImpl.getPlaybackProgressRepositoryProvider(singletonCImpl).get(), (TraktSyncRepository) SingletonCImpl.getTraktSyncRepositoryProvider(singletonCImpl).get());

          case 7: // com.quadevex.tv.ui.movies.MoviesViewModel 
          return (T) new MoviesViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get(), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get());

          case 8: // com.quadevex.tv.ui.networkcontent.NetworkContentViewModel 
          return (T) new NetworkContentViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 9: // com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel 
          return (T) new RowCustomizationViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 10: // com.quadevex.tv.ui.search.SearchViewModel 
          return (T) new SearchViewModel((SearchRepository) SingletonCImpl.getSearchRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 11: // com.quadevex.tv.ui.traktlist.TraktListViewModel 
          // TraktListViewModel takes five arguments, handle fourth and PlaybackStateManager last.
          return (T) new TraktListViewModel((TraktApiService) SingletonCImpl.getTraktApiServiceProvider(singletonCImpl).get(), (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get());

          case 12: // com.quadevex.tv.ui.traktmedia.TraktMediaViewModel 
          return (T) new TraktMediaViewModel((TraktMediaRepository) SingletonCImpl.getTraktMediaRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          case 13: // com.quadevex.tv.ui.tvshows.TvShowsViewModel 
          return (T) new TvShowsViewModel((ScreenConfigRepository) SingletonCImpl.getScreenConfigRepositoryProvider(singletonCImpl).get(), (ContentLoaderUseCase) SingletonCImpl.getContentLoaderUseCaseProvider(singletonCImpl).get(), (WatchStatusRepository) SingletonCImpl.getWatchStatusRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (WatchStatusProvider) SingletonCImpl.getWatchStatusProvider(singletonCImpl).get(), (PlaybackStateManager) SingletonCImpl.getPlaybackStateManagerProvider(singletonCImpl).get(), (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-scoped component. It builds no objects of its own and fills activity fields from
   * singleton bindings.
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

    /**
     * Fills fields on an activity that already exists and returns the same instance. Nothing is
     * constructed here.
     */
    @InjectionMarker
    private DatabaseDebugActivity injectDatabaseDebugActivity2(
        DatabaseDebugActivity databaseDebugActivity) {
      // The database comes from the singleton provider, so this activity and any other singleton
      // consumer of AppDatabase use whatever instance that provider hands out.
      DatabaseDebugActivity_MembersInjector.injectDatabase(databaseDebugActivity, (AppDatabase) SingletonCImpl.getDatabaseProvider(singletonCImpl).get());
      return databaseDebugActivity;
    }

    @InjectionMarker
    private SignInActivity injectSignInActivity2(SignInActivity signInActivity) {
      SignInActivity_MembersInjector.injectGoogleAuthManager(signInActivity, (GoogleAuthManager) SingletonCImpl.getGoogleAuthManagerProvider(singletonCImpl).get());
      // The DAO is taken from a direct accessor rather than a provider's get(), and is fetched
      // anew on every injection.
      SignInActivity_MembersInjector.injectUserAccountDao(signInActivity, SingletonCImpl.getUserAccountDao(singletonCImpl));
      return signInActivity;
    }

    @InjectionMarker
    private SourcesActivity injectSourcesActivity2(SourcesActivity sourcesActivity) {
      // Five fields are set in sequence. Each one is independent, so their order does not matter
      // to the activity's fields.
      SourcesActivity_MembersInjector.injectScraperResolutionService(sourcesActivity, (ScraperResolutionService) SingletonCImpl.getScraperResolutionServiceProvider(singletonCImpl).get());
      SourcesActivity_MembersInjector.injectTmdbApiService(sourcesActivity, (TMDBApiService) SingletonCImpl.getTmdbApiServiceProvider(singletonCImpl).get());
      SourcesActivity_MembersInjector.injectPreferencesRepository(sourcesActivity, (PreferencesRepository) SingletonCImpl.getPreferencesRepositoryProvider(singletonCImpl).get());
      SourcesActivity_MembersInjector.injectExternalPlayerLauncher(sourcesActivity, (ExternalPlayerLauncher) SingletonCImpl.getExternalPlayerLauncherProvider(singletonCImpl).get());
      SourcesActivity_MembersInjector.injectExternalPlayerTracker(sourcesActivity, (ExternalPlayerTracker) SingletonCImpl.getExternalPlayerTrackerProvider(singletonCImpl).get());
      return sourcesActivity;
    }

    @InjectionMarker
    private SyncSplashActivity injectSyncSplashActivity2(SyncSplashActivity syncSplashActivity) {
      // Three repositories and a dialog factory are set, all from singleton providers. The factory
      // value is cast to UpdateDialogFactory before being handed to the members injector.
      SyncSplashActivity_MembersInjector.injectTraktAccountRepository(syncSplashActivity, (TraktAccountRepository) SingletonCImpl.getTraktAccountRepositoryProvider(singletonCImpl).get());
      SyncSplashActivity_MembersInjector.injectUpdateRepository(syncSplashActivity, (UpdateRepository) SingletonCImpl.getUpdateRepositoryProvider(singletonCImpl).get());
      SyncSplashActivity_MembersInjector.injectContinueWatchingRepository(syncSplashActivity, (ContinueWatchingRepository) SingletonCImpl.getContinueWatchingRepositoryProvider(singletonCImpl).get());
      SyncSplashActivity_MembersInjector.injectUpdateDialogFactory(syncSplashActivity, (UpdateDialogFactory) SingletonCImpl.getUpdateDialogFactoryImplProvider(singletonCImpl).get());
      return syncSplashActivity;
    }
  }
}
