package com.quadevex.tv;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.RecyclerView;
import com.quadevex.tv.data.remote.api.TMDBApiService;
import com.quadevex.tv.data.repository.DebridLibraryRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.TraktStatusProvider;
import com.quadevex.tv.service.PlaybackService;
import com.quadevex.tv.ui.RowPrefetchManager;
import com.quadevex.tv.ui.WatchedBadgeManager;
import com.quadevex.tv.ui.actor.ActorDetailsFragment;
import com.quadevex.tv.ui.contextmenu.ContextMenuActionHandler;
import com.quadevex.tv.ui.details.DetailsFragment;
import com.quadevex.tv.ui.genre.GenreFragment;
import com.quadevex.tv.ui.grid.GridFragment;
import com.quadevex.tv.ui.home.HomeFragment;
import com.quadevex.tv.ui.library.DebridLibraryFragment;
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsFragment;
import com.quadevex.tv.ui.mobile.details.MobileDetailsFragment;
import com.quadevex.tv.ui.mobile.grid.MobileGridFragment;
import com.quadevex.tv.ui.mobile.home.MobileHomeFragment;
import com.quadevex.tv.ui.mobile.library.MobileLibraryFragment;
import com.quadevex.tv.ui.mobile.movies.MobileMoviesFragment;
import com.quadevex.tv.ui.mobile.search.MobileSearchFragment;
import com.quadevex.tv.ui.mobile.settings.MobileAboutFragment;
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment;
import com.quadevex.tv.ui.mobile.settings.MobileDisplayFragment;
import com.quadevex.tv.ui.mobile.settings.MobileLayoutRowsFragment;
import com.quadevex.tv.ui.mobile.settings.MobileLinkFilteringFragment;
import com.quadevex.tv.ui.mobile.settings.MobileLinkResolvingFragment;
import com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment;
import com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment;
import com.quadevex.tv.ui.mobile.settings.MobileSettingsFragment;
import com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment;
import com.quadevex.tv.ui.mobile.traktlist.MobileTraktListFragment;
import com.quadevex.tv.ui.mobile.traktmedia.MobileTraktMediaFragment;
import com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsFragment;
import com.quadevex.tv.ui.movies.MoviesFragment;
import com.quadevex.tv.ui.search.SearchFragment;
import com.quadevex.tv.ui.traktlist.TraktListFragment;
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment;
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment_MembersInjector;
import com.quadevex.tv.ui.tvshows.TvShowsFragment;
import com.quadevex.tv.ui.tvshows.TvShowsFragment_MembersInjector;
import com.quadevex.tv.ui.util.DimensionScaler;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import unnamed.AboutFragment;
import unnamed.AccountFragment;
import unnamed.DisplaySettingsFragment;
import unnamed.InjectMarker;
import unnamed.LinkFilteringFragment;
import unnamed.LinkResolvingFragment;
import unnamed.NetworkContentFragment;
import unnamed.PlaybackFragment;
import unnamed.RowCustomizationFragment;
import unnamed.ScrapersFragment;

/**
 * Holds the component implementations and their builders. Each builder takes its parent components
 * at construction and passes them on, giving the chain singleton, activity-retained, activity,
 * fragment, view-with-fragment. Views hang off an activity, view models off an activity-retained
 * component, and services directly off the singleton.
 */
@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {

  /**
   * Builds a view component scoped under a fragment. The four parents are fixed at construction,
   * and only the view is supplied later.
   */
  public static final class ViewWithFragmentCBuilder implements QuadevexApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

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
      // A null view is rejected here with NullPointerException. The check in build therefore only
      // catches a view that was never set. Calling this again replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view was never called. Each call builds a new component,
      // so building twice gives two components over the same parents.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
  }

  /**
   * Builds a view component under an activity with no fragment parent, so the fragment component
   * is absent from its chain.
   */
  public static final class ViewCBuilder implements QuadevexApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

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
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Builds an activity component. The activity is the one required input and is checked in build.
   */
  public static final class ActivityCBuilder implements QuadevexApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build produces a new activity component sharing the same singleton and
      // activity-retained parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Builds a fragment component under an activity. The fragment is required and is checked in
   * build.
   */
  public static final class FragmentCBuilder implements QuadevexApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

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
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Keeps references to all four parent components, so anything it needs can be looked up anywhere
   * along the chain.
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
   * Fragment-level component. View model factories come from the activity, and view-with-fragment
   * builders take this component as their parent.
   */
  public static final class FragmentCImpl extends QuadevexApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the activity component's view model factory factory rather than one of their
      // own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on every call, with this fragment component as the nearest parent.
      // The view still has to be supplied before build.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }

    @Override
    public void injectTvShowsFragment(TvShowsFragment arg0) {
      // The public inject methods are what a fragment calls. Those with a body forward to a
      // private method that does the member setting.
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
    public void injectAccountsFragment(AccountFragment arg0) {
      injectAccountsFragment2(arg0);
    }

    @Override
    public void injectAboutFragment(AboutFragment arg0) {
      injectAboutFragment2(arg0);
    }

    /**
     * Sets nine members, each read from the singleton component's provider at the moment of
     * injection. Adding a member to the fragment needs a matching line here, or that member stays
     * unset. Returns the same instance it was given.
     */
    @InjectMarker
    private TvShowsFragment injectTvShowsFragment2(TvShowsFragment instance) {
      // The cast fixes the type the singleton provider hands back. A provider bound to some other
      // type fails here with a ClassCastException, not at startup.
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
     * Sets six members from the same singleton providers as the TV shows fragment, but not the
     * TMDB service, preferences repository or debrid library repository. A member needing one of
     * those would get nothing from this method.
     */
    @InjectMarker
    private TraktMediaFragment injectTraktMediaFragment2(TraktMediaFragment instance) {
      TraktMediaFragment_MembersInjector.injectSharedViewPool(instance, (RecyclerView.RecycledViewPool) SingletonCImpl.getSharedViewPoolProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectRowPrefetchManager(instance, (RowPrefetchManager) SingletonCImpl.getRowPrefetchManagerProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectContextMenuActionHandler(instance, (ContextMenuActionHandler) SingletonCImpl.getContextMenuActionHandlerProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectTraktStatusProvider(instance, (TraktStatusProvider) SingletonCImpl.getTraktStatusProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectWatchedBadgeManager(instance, (WatchedBadgeManager) SingletonCImpl.getWatchedBadgeManagerProvider(singletonCImpl).get());
      TraktMediaFragment_MembersInjector.injectDimensionScaler(instance, (DimensionScaler) SingletonCImpl.getDimensionScalerProvider(singletonCImpl).get());
      return instance;
    }
  }

  public static final class ViewCImpl extends QuadevexApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int ignored) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds a service component whose only parent is the singleton. Activity-level and
   * fragment-level parts are out of its reach.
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
      // A null service fails here. Leaving the service unset fails in build.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public QuadevexApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Service component with only the singleton as parent.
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
   * View model components take the singleton and activity-retained parents but no activity.
   * Activity-level or fragment-level parts cannot reach them.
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
      // Both inputs are required. They are checked in this order, so when both are missing the
      // error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * Has no required input beyond the singleton, so build never fails on a missing input.
   */
  public static final class ActivityRetainedCBuilder implements QuadevexApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int ignored) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public QuadevexApp_HiltComponents.ActivityRetainedC build() {
      // Creates a new activity-retained component on every call.
      return new ActivityRetainedCImpl(singletonCImpl, 0);
    }
  }
}
