package com.quadevex.tv;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.remote.RateLimiter;
import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.remote.api.TraktApiService;
import com.quadevex.tv.data.repository.AllDebridRepository;
import com.quadevex.tv.data.repository.DebridLibraryRepository;
import com.quadevex.tv.data.repository.EasyDebridRepository;
import com.quadevex.tv.data.repository.LinkFilterPreferences;
import com.quadevex.tv.data.repository.PlaybackProgressRepository;
import com.quadevex.tv.data.repository.PlayerSettingsRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.PremiumizeRepository;
import com.quadevex.tv.data.repository.RealDebridRepository;
import com.quadevex.tv.data.repository.TorBoxRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.TraktAuthRepository;
import com.quadevex.tv.data.repository.TraktScrobbleRepository;
import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.data.repository.TraktSyncRepository;
import com.quadevex.tv.data.repository.UpdateRepository;
import com.quadevex.tv.data.subtitle.SubtitleManager;
import com.quadevex.tv.debug.DatabaseDebugActivity;
import com.quadevex.tv.ui.RowPrefetchManager;
import com.quadevex.tv.ui.WatchedBadgeManager;
import com.quadevex.tv.ui.actor.ActorDetailsFragment;
import com.quadevex.tv.ui.actor.ActorDetailsFragment_MembersInjector;
import com.quadevex.tv.ui.auth.SignInActivity;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.tv.ui.details.DetailsFragment;
import com.quadevex.tv.ui.details.DetailsFragment_MembersInjector;
import com.quadevex.tv.ui.details.DetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.genre.GenreFragment;
import com.quadevex.tv.ui.genre.GenreFragment_MembersInjector;
import com.quadevex.tv.ui.genre.GenreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.grid.GridFragment;
import com.quadevex.tv.ui.grid.GridFragment_MembersInjector;
import com.quadevex.tv.ui.grid.GridViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.home.HomeFragment;
import com.quadevex.tv.ui.home.HomeFragment_MembersInjector;
import com.quadevex.tv.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.library.DebridLibraryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.mobile.MobileMainActivity;
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.mobile.details.MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.movies.MoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.networkcontent.NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.player.VideoPlayerActivity;
import com.quadevex.tv.ui.player.VideoPlayerActivity_MembersInjector;
import com.quadevex.tv.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.settings.SettingsActivity;
import com.quadevex.tv.ui.settings.fragments.AboutFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.AccountsFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.DisplayFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.LinkFilteringFragment_MembersInjector;
import com.quadevex.tv.ui.settings.fragments.LinkResolvingFragment_MembersInjector;
import com.quadevex.tv.ui.settings.viewmodel.RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.sources.SourcesActivity;
import com.quadevex.tv.ui.splash.SyncSplashActivity;
import com.quadevex.tv.ui.traktlist.TraktListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.traktmedia.TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.tvshows.TvShowsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quadevex.tv.ui.util.DimensionScaler;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import java.util.Set;

import unnamed.AboutFragment;
import unnamed.AccountFragment;
import unnamed.DisplaySettingsFragment;
import unnamed.LinkFilteringFragment;
import unnamed.LinkResolvingFragment;
import unnamed.ReturnValueIgnorable;
import unnamed.SetFactory;
import unnamed.UpdateDialogFactory;

@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

    /**
     * Activity-level component. It holds its singleton and retained parents, and every activity
     * field it injects is resolved from the singleton component.
     */
    public static final class ActivityCImpl extends QuadevexApp_HiltComponents.ActivityC {
        /**
         * This self-reference is kept as a field so the builders created below can be handed this
         * component like any other parent.
         */
        private final ActivityCImpl activityCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(
            ) {
            // The builder receives only the singleton and retained parents, not this activity
            // component, so ViewModels built through it cannot reach activity-level objects.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public Set<String> getViewModelKeys() {
            // The key set lists 14 ViewModels: six passed one by one and the other eight in the
            // trailing array. Hilt's factory checks each requested ViewModel against this set, so
            // a ViewModel left out here goes to the default factory instead of the ViewModel
            // component.
            return SetFactory.of(DebridLibraryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GridViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileActorDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), new String[]{MobileDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NetworkContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RowCustomizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TraktListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TraktMediaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TvShowsViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Uses the same parents as the builder in getHiltInternalFactoryFactory. Each call
            // returns a new builder; none is cached.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment and view builders also receive this activity component, which the ViewModel
            // builders above do not.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        /**
         * This activity has no injected fields, so the call does nothing. The same holds for the
         * other empty inject methods below.
         */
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
         * Fields are set in the order listed, and each value is fetched just before its own
         * injection. If a provider throws, the fields after it stay unset. The same instance is
         * returned, and callers may drop it.
         */
        @ReturnValueIgnorable
        private VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
            // The cast narrows the provider's result. A provider bound to another type fails here
            // with a ClassCastException before any later field is set.
            VideoPlayerActivity_MembersInjector.injectPlayerSettingsRepository(instance, ((PlayerSettingsRepository) SingletonCImpl.playerSettingsRepositoryProvider(singletonCImpl).get()));
            VideoPlayerActivity_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get()));
            VideoPlayerActivity_MembersInjector.injectTraktScrobbleRepository(instance, ((TraktScrobbleRepository) SingletonCImpl.traktScrobbleRepositoryProvider(singletonCImpl).get()));
            VideoPlayerActivity_MembersInjector.injectSubtitleManager(instance, ((SubtitleManager) SingletonCImpl.provideSubtitleManagerProvider(singletonCImpl).get()));
            VideoPlayerActivity_MembersInjector.injectPlaybackProgressRepository(instance, ((PlaybackProgressRepository) SingletonCImpl.playbackProgressRepositoryProvider(singletonCImpl).get()));
            VideoPlayerActivity_MembersInjector.injectPlaybackStateManager(instance, ((PlaybackStateManager) SingletonCImpl.playbackStateManagerProvider(singletonCImpl).get()));
            VideoPlayerActivity_MembersInjector.injectTmdbApiService(instance, ((TMDBApiService) SingletonCImpl.provideTmdbApiServiceProvider(singletonCImpl).get()));
            VideoPlayerActivity_MembersInjector.injectTraktSyncRepository(instance, ((TraktSyncRepository) SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl).get()));
            return instance;
        }
    }

    /**
     * Fragment-level component. It keeps the singleton, retained and activity parents, but every
     * injector below takes its values from the singleton component only.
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
         * Five fields, all from singleton providers. The context menu handler, Trakt status
         * provider and watched badge manager are shared with the details, genre, grid and home
         * injectors.
         */
        @ReturnValueIgnorable
        private ActorDetailsFragment injectActorDetailsFragment2(ActorDetailsFragment instance) {
            ActorDetailsFragment_MembersInjector.injectTmdbApiService(instance, ((TMDBApiService) SingletonCImpl.provideTmdbApiServiceProvider(singletonCImpl).get()));
            ActorDetailsFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.provideContextMenuActionHandlerProvider(singletonCImpl).get()));
            ActorDetailsFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.provideTraktStatusProvider(singletonCImpl).get()));
            ActorDetailsFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.provideWatchedBadgeManagerProvider(singletonCImpl).get()));
            ActorDetailsFragment_MembersInjector.injectDimensionScaler(instance, ((DimensionScaler) SingletonCImpl.provideDimensionScalerProvider(singletonCImpl).get()));
            return instance;
        }

        @ReturnValueIgnorable
        private DetailsFragment injectDetailsFragment2(DetailsFragment instance) {
            // The rate limiter is injected first. A failure in its provider leaves every other
            // field of this fragment unset.
            DetailsFragment_MembersInjector.injectRateLimiter(instance, ((RateLimiter) SingletonCImpl.provideRateLimiterProvider(singletonCImpl).get()));
            DetailsFragment_MembersInjector.injectTmdbApiService(instance, ((TMDBApiService) SingletonCImpl.provideTmdbApiServiceProvider(singletonCImpl).get()));
            DetailsFragment_MembersInjector.injectTraktApiService(instance, ((TraktApiService) SingletonCImpl.provideTraktApiServiceProvider(singletonCImpl).get()));
            DetailsFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.provideContextMenuActionHandlerProvider(singletonCImpl).get()));
            DetailsFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.provideTraktStatusProvider(singletonCImpl).get()));
            DetailsFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.provideWatchedBadgeManagerProvider(singletonCImpl).get()));
            DetailsFragment_MembersInjector.injectTraktSyncRepository(instance, ((TraktSyncRepository) SingletonCImpl.traktSyncRepositoryProvider(singletonCImpl).get()));
            DetailsFragment_MembersInjector.injectTraktAccountRepository(instance, ((TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get()));
            DetailsFragment_MembersInjector.injectPlaybackStateManager(instance, ((PlaybackStateManager) SingletonCImpl.playbackStateManagerProvider(singletonCImpl).get()));
            DetailsFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get()));
            return instance;
        }

        @ReturnValueIgnorable
        private GenreFragment injectGenreFragment2(GenreFragment instance) {
            // GenreFragment and HomeFragment take their RecycledViewPool from the same singleton
            // provider, so whether they share one pool depends on that provider.
            GenreFragment_MembersInjector.injectSharedViewPool(instance, ((RecyclerView.RecycledViewPool) SingletonCImpl.provideSharedViewPoolProvider(singletonCImpl).get()));
            GenreFragment_MembersInjector.injectRowPrefetchManager(instance, ((RowPrefetchManager) SingletonCImpl.provideRowPrefetchManagerProvider(singletonCImpl).get()));
            GenreFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.provideContextMenuActionHandlerProvider(singletonCImpl).get()));
            GenreFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.provideTraktStatusProvider(singletonCImpl).get()));
            GenreFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.provideWatchedBadgeManagerProvider(singletonCImpl).get()));
            GenreFragment_MembersInjector.injectDimensionScaler(instance, ((DimensionScaler) SingletonCImpl.provideDimensionScalerProvider(singletonCImpl).get()));
            return instance;
        }

        @ReturnValueIgnorable
        private GridFragment injectGridFragment2(GridFragment instance) {
            GridFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.provideContextMenuActionHandlerProvider(singletonCImpl).get()));
            GridFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.provideTraktStatusProvider(singletonCImpl).get()));
            GridFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.provideWatchedBadgeManagerProvider(singletonCImpl).get()));
            GridFragment_MembersInjector.injectDimensionScaler(instance, ((DimensionScaler) SingletonCImpl.provideDimensionScalerProvider(singletonCImpl).get()));
            return instance;
        }

        @ReturnValueIgnorable
        private HomeFragment injectHomeFragment2(HomeFragment instance) {
            // Home takes the most dependencies of any fragment here, twelve in all, so it is the
            // most exposed to a failing provider partway through.
            HomeFragment_MembersInjector.injectSharedViewPool(instance, ((RecyclerView.RecycledViewPool) SingletonCImpl.provideSharedViewPoolProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectRowPrefetchManager(instance, ((RowPrefetchManager) SingletonCImpl.provideRowPrefetchManagerProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectTraktAuthRepository(instance, ((TraktAuthRepository) SingletonCImpl.traktAuthRepositoryProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectTraktAccountRepository(instance, ((TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectTraktApiService(instance, ((TraktApiService) SingletonCImpl.provideTraktApiServiceProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectTmdbApiService(instance, ((TMDBApiService) SingletonCImpl.provideTmdbApiServiceProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectContextMenuActionHandler(instance, ((ContextMenuActionHandler) SingletonCImpl.provideContextMenuActionHandlerProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectTraktStatusProvider(instance, ((TraktStatusProvider) SingletonCImpl.provideTraktStatusProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectWatchedBadgeManager(instance, ((WatchedBadgeManager) SingletonCImpl.provideWatchedBadgeManagerProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectDimensionScaler(instance, ((DimensionScaler) SingletonCImpl.provideDimensionScalerProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get()));
            HomeFragment_MembersInjector.injectDebridLibraryRepository(instance, ((DebridLibraryRepository) SingletonCImpl.debridLibraryRepositoryProvider(singletonCImpl).get()));
            return instance;
        }

        @ReturnValueIgnorable
        private AccountFragment injectAccountsFragment2(AccountFragment instance) {
            AccountsFragment_MembersInjector.injectTraktAuthRepository(instance, ((TraktAuthRepository) SingletonCImpl.traktAuthRepositoryProvider(singletonCImpl).get()));
            AccountsFragment_MembersInjector.injectAccountRepository(instance, ((TraktAccountRepository) SingletonCImpl.traktAccountRepositoryProvider(singletonCImpl).get()));
            // The DAO is fetched by a direct call on SingletonCImpl rather than through a
            // provider's get, unlike every other field in this method.
            AccountsFragment_MembersInjector.injectTraktUserItemDao(instance, SingletonCImpl.traktUserItemDao(singletonCImpl));
            AccountsFragment_MembersInjector.injectTraktApiService(instance, ((TraktApiService) SingletonCImpl.provideTraktApiServiceProvider(singletonCImpl).get()));
            // The five debrid repositories are injected one after another. A failure in any of
            // them leaves the preferences repository at the end unset.
            AccountsFragment_MembersInjector.injectPremiumizeRepository(instance, ((PremiumizeRepository) SingletonCImpl.premiumizeRepositoryProvider(singletonCImpl).get()));
            AccountsFragment_MembersInjector.injectRealDebridRepository(instance, ((RealDebridRepository) SingletonCImpl.realDebridRepositoryProvider(singletonCImpl).get()));
            AccountsFragment_MembersInjector.injectAllDebridRepository(instance, ((AllDebridRepository) SingletonCImpl.allDebridRepositoryProvider(singletonCImpl).get()));
            AccountsFragment_MembersInjector.injectTorBoxRepository(instance, ((TorBoxRepository) SingletonCImpl.torBoxRepositoryProvider(singletonCImpl).get()));
            AccountsFragment_MembersInjector.injectEasyDebridRepository(instance, ((EasyDebridRepository) SingletonCImpl.easyDebridRepositoryProvider(singletonCImpl).get()));
            AccountsFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get()));
            return instance;
        }

        @ReturnValueIgnorable
        private DisplaySettingsFragment injectDisplayFragment2(DisplaySettingsFragment instance) {
            DisplayFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get()));
            DisplayFragment_MembersInjector.injectDebridLibraryRepository(instance, ((DebridLibraryRepository) SingletonCImpl.debridLibraryRepositoryProvider(singletonCImpl).get()));
            return instance;
        }

        /**
         * The filtering and resolving fragments both take LinkFilterPreferences from the same
         * provider.
         */
        @ReturnValueIgnorable
        private LinkFilteringFragment injectLinkFilteringFragment2(LinkFilteringFragment instance) {
            LinkFilteringFragment_MembersInjector.injectLinkFilterPreferences(instance, ((LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl).get()));
            return instance;
        }

        @ReturnValueIgnorable
        private LinkResolvingFragment injectLinkResolvingFragment2(LinkResolvingFragment instance) {
            LinkResolvingFragment_MembersInjector.injectLinkFilterPreferences(instance, ((LinkFilterPreferences) SingletonCImpl.linkFilterPreferencesProvider(singletonCImpl).get()));
            return instance;
        }

        @ReturnValueIgnorable
        private AboutFragment injectAboutFragment2(AboutFragment instance) {
            AboutFragment_MembersInjector.injectUpdateRepository(instance, ((UpdateRepository) SingletonCImpl.provideUpdateRepositoryProvider(singletonCImpl).get()));
            // The value comes from updateDialogFactoryImplProvider and is cast to
            // UpdateDialogFactory. The field's type is the interface, not the implementation.
            AboutFragment_MembersInjector.injectUpdateDialogFactory(instance, ((UpdateDialogFactory) SingletonCImpl.updateDialogFactoryImplProvider(singletonCImpl).get()));
            AboutFragment_MembersInjector.injectPreferencesRepository(instance, ((PreferencesRepository) SingletonCImpl.preferencesRepositoryProvider(singletonCImpl).get()));
            return instance;
        }
    }

    /**
     * View-level component. It only stores its three parents and injects nothing itself.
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
}
