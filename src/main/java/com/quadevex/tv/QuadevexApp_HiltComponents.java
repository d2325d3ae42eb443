/*
 * Declares the Hilt component tree, one nested class per scope, each listing the injector and
 * entry-point interfaces its component must implement. An Android class is injected by casting its
 * component to that class's injector interface, so the cast works only for interfaces listed here.
 * Hilt_QuadevexApp builds the root through DaggerQuadevexApp_HiltComponents_SingletonC, and each
 * child is reached through a builder entry point on its parent: SingletonC for the
 * activity-retained and service builders, ActivityRetainedC for the activity builder, ActivityC
 * for the fragment and view builders, FragmentC for the view-with-fragment builder. Each scope
 * annotation keeps one instance of a scoped binding per component.
 */
package com.quadevex.tv;

import com.quadevex.tv.background.CatalogRefreshWorker;
import com.quadevex.tv.background.TraktOfflineQueueWorker;
import com.quadevex.tv.background.TraktSyncWorker;
import com.quadevex.tv.debug.DatabaseDebugActivity_GeneratedInjector;
import com.quadevex.tv.service.PlaybackService_GeneratedInjector;
import com.quadevex.tv.ui.actor.ActorDetailsFragment_GeneratedInjector;
import com.quadevex.tv.ui.auth.SignInActivity_GeneratedInjector;
import com.quadevex.tv.ui.details.DetailsFragment_GeneratedInjector;
import com.quadevex.tv.ui.genre.GenreFragment_GeneratedInjector;
import com.quadevex.tv.ui.grid.GridFragment_GeneratedInjector;
import com.quadevex.tv.ui.home.HomeFragment_GeneratedInjector;
import com.quadevex.tv.ui.library.DebridLibraryFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.MobileMainActivity_GeneratedInjector;
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.details.MobileDetailsFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.grid.MobileGridFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.home.MobileHomeFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.library.MobileLibraryFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.movies.MobileMoviesFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.search.MobileSearchFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.settings.MobileAboutFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.settings.MobileDisplayFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.settings.MobileLayoutRowsFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.settings.MobileLinkFilteringFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.settings.MobileLinkResolvingFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.settings.MobilePlaybackFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.settings.MobileScrapersFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.settings.MobileSettingsFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.sources.MobileSourcesFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.traktlist.MobileTraktListFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.traktmedia.MobileTraktMediaFragment_GeneratedInjector;
import com.quadevex.tv.ui.mobile.tvshows.MobileTvShowsFragment_GeneratedInjector;
import com.quadevex.tv.ui.movies.MoviesFragment_GeneratedInjector;
import com.quadevex.tv.ui.networkcontent.NetworkContentFragment_GeneratedInjector;
import com.quadevex.tv.ui.player.VideoPlayerActivity_GeneratedInjector;
import com.quadevex.tv.ui.search.SearchFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.SettingsActivity_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.AboutFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.AccountsFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.DisplayFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.LinkFilteringFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.LinkResolvingFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.PlaybackFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.RowCustomizationFragment_GeneratedInjector;
import com.quadevex.tv.ui.settings.fragments.ScrapersFragment_GeneratedInjector;
import com.quadevex.tv.ui.sources.SourcesActivity_GeneratedInjector;
import com.quadevex.tv.ui.splash.SyncSplashActivity_GeneratedInjector;
import com.quadevex.tv.ui.traktlist.TraktListFragment_GeneratedInjector;
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment_GeneratedInjector;
import com.quadevex.tv.ui.tvshows.TvShowsFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component holder Hilt generates for QuadevexApp: the singleton component and the activity-retained,
 * activity, fragment, view, view-model, view-with-fragment and service subcomponents, each with its
 * builder. DaggerQuadevexApp_HiltComponents_SingletonC implements them.
 */
public final class QuadevexApp_HiltComponents {
  /**
   * Only a holder for the nested component classes; the private constructor keeps it from being
   * instantiated.
   */
  private QuadevexApp_HiltComponents() {
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      QuadevexApp_GeneratedInjector,
      CatalogRefreshWorker.CatalogWorkerEntryPoint,
      TraktOfflineQueueWorker.WorkerEntryPoint,
      TraktSyncWorker.TraktWorkerEntryPoint {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements PlaybackService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC, obtained through the ServiceComponentBuilderEntryPoint that SingletonC
     * implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ActivityRetainedC, obtained through the builder entry point that SingletonC
     * implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActorDetailsActivity_GeneratedInjector,
    DetailsActivity_GeneratedInjector,
    GenreActivity_GeneratedInjector,
    GridActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    NetworkContentActivity_GeneratedInjector,
    TraktListActivity_GeneratedInjector,
    TraktMediaActivity_GeneratedInjector,
    DatabaseDebugActivity_GeneratedInjector,
    SignInActivity_GeneratedInjector,
    MobileMainActivity_GeneratedInjector,
    VideoPlayerActivity_GeneratedInjector,
    SettingsActivity_GeneratedInjector,
    SourcesActivity_GeneratedInjector,
    SyncSplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ActivityC, obtained through the ActivityComponentBuilderEntryPoint that
     * ActivityRetainedC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ViewModelC, one component built per view model.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC, obtained through the ViewComponentBuilderEntryPoint that ActivityC
     * implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements ActorDetailsFragment_GeneratedInjector,
    DetailsFragment_GeneratedInjector,
    GenreFragment_GeneratedInjector,
    GridFragment_GeneratedInjector,
    HomeFragment_GeneratedInjector,
    DebridLibraryFragment_GeneratedInjector,
    MobileActorDetailsFragment_GeneratedInjector,
    MobileDetailsFragment_GeneratedInjector,
    MobileGridFragment_GeneratedInjector,
    MobileHomeFragment_GeneratedInjector,
    MobileLibraryFragment_GeneratedInjector,
    MobileMoviesFragment_GeneratedInjector,
    MobileSearchFragment_GeneratedInjector,
    MobileAboutFragment_GeneratedInjector,
    MobileAccountsFragment_GeneratedInjector,
    MobileDisplayFragment_GeneratedInjector,
    MobileLayoutRowsFragment_GeneratedInjector,
    MobileLinkFilteringFragment_GeneratedInjector,
    MobileLinkResolvingFragment_GeneratedInjector,
    MobilePlaybackFragment_GeneratedInjector,
    MobileScrapersFragment_GeneratedInjector,
    MobileSettingsFragment_GeneratedInjector,
    MobileSourcesFragment_GeneratedInjector,
    MobileTraktListFragment_GeneratedInjector,
    MobileTraktMediaFragment_GeneratedInjector,
    MobileTvShowsFragment_GeneratedInjector,
    MoviesFragment_GeneratedInjector,
    NetworkContentFragment_GeneratedInjector,
    SearchFragment_GeneratedInjector,
    AboutFragment_GeneratedInjector,
    AccountsFragment_GeneratedInjector,
    DisplayFragment_GeneratedInjector,
    LinkFilteringFragment_GeneratedInjector,
    LinkResolvingFragment_GeneratedInjector,
    PlaybackFragment_GeneratedInjector,
    RowCustomizationFragment_GeneratedInjector,
    ScrapersFragment_GeneratedInjector,
    TraktListFragment_GeneratedInjector,
    TraktMediaFragment_GeneratedInjector,
    TvShowsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC, obtained through the FragmentComponentBuilderEntryPoint that
    // ActivityC implements.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, obtained through the entry point that FragmentC implements.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
