package com.quadevex.tv;

import android.app.Service;
import com.quadevex.tv.data.event.PlaybackStateManager;
import com.quadevex.tv.data.local.AppDatabase;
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
import com.quadevex.tv.data.remote.api.AllDebridApiService;
import com.quadevex.tv.data.remote.api.EasyDebridApiService;
import com.quadevex.tv.data.repository.AllDebridRepository;
import com.quadevex.tv.data.repository.CacheRepository;
import com.quadevex.tv.data.repository.ContentRepository;
import com.quadevex.tv.data.repository.ContinueWatchingRepository;
import com.quadevex.tv.data.repository.EasyDebridRepository;
import com.quadevex.tv.data.repository.PlaybackProgressRepository;
import com.quadevex.tv.data.repository.PreferencesRepository;
import com.quadevex.tv.data.repository.TraktAccountRepository;
import com.quadevex.tv.data.repository.TraktOfflineQueueRepository;
import com.quadevex.tv.data.repository.TraktSyncRepository;
import com.quadevex.tv.data.subtitle.OpenSubtitlesProvider;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;
import unnamed.SetFactory;

@DaggerGenerated
public final class DaggerQuadevexApp_HiltComponents_SingletonC {
  /**
   * Builds one service component per call to build(). It shares the bindings of the singleton
   * component it was created from.
   */
  public static final class ServiceCBuilder implements QuadevexApp_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public QuadevexApp_HiltComponents.ServiceC build() {
      // Fails with an IllegalStateException naming Service when service(...) was never called, so
      // a service component is never built without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service is rejected here with a NullPointerException rather than later in build().
      // Calling this again replaces the earlier Service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Needs no seed instance, so build() can be called directly. Each call gives a new component
   * over the same singleton component.
   */
  public static final class ActivityRetainedCBuilder implements QuadevexApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public QuadevexApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

public static final class SingletonCImpl extends QuadevexApp_HiltComponents.SingletonC {
    /**
     * Handed to every child builder so that child components resolve singleton bindings through
     * this same instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<AllDebridApiService> provideAllDebridApiServiceProvider;

    private Provider<AllDebridRepository> provideAllDebridRepositoryProvider;

    /**
     * Kept apart from the EasyDebrid Retrofit field because both have type Retrofit and cannot be
     * told apart by type alone.
     */
    private Provider<Retrofit> provideAllDebridRetrofitProvider;

    private Provider<CacheRepository> provideCacheRepositoryProvider;

    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<ContinueWatchingRepository> provideContinueWatchingRepositoryProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<EasyDebridApiService> provideEasyDebridApiServiceProvider;

    private Provider<EasyDebridRepository> provideEasyDebridRepositoryProvider;

    private Provider<Retrofit> provideEasyDebridRetrofitProvider;

    private Provider<OpenSubtitlesProvider> openSubtitlesProvider;

    private Provider<PlaybackProgressRepository> playbackProgressRepositoryProvider;

    private Provider<PlaybackStateManager> playbackStateManagerProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<TraktAccountRepository> provideTraktAccountRepositoryProvider;

    private Provider<TraktOfflineQueueRepository> traktOfflineQueueRepositoryProvider;

    private Provider<TraktSyncRepository> traktSyncRepositoryProvider;

    /**
     * Each DAO accessor looks up the database through its provider on every call and keeps no DAO
     * of its own. If the database returns null for a DAO, a NullPointerException is thrown here
     * instead of passing null on.
     */
    private PendingTraktActionDao pendingTraktActionDao() {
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
      injectQuadevexApp2(quadevexApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is contributed to this set, so the library's default for the fragment getContext
      // behaviour applies.
      return SetFactory.of();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on every call. Builders are cheap because they hold only the
      // reference to this component.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Entry points return whatever their provider yields. Whether repeated calls return the same
     * instance depends on how that provider was set up, not on these methods.
     */
    @Override
    public ContentRepository contentRepository() {
      return contentRepositoryProvider.get();
    }

    @Override
    public TraktAccountRepository traktAccountRepository() {
      return provideTraktAccountRepositoryProvider.get();
    }

    @Override
    public TraktOfflineQueueRepository traktOfflineQueueRepository() {
      return traktOfflineQueueRepositoryProvider.get();
    }

    @Override
    public TraktSyncRepository traktSyncRepository() {
      return traktSyncRepositoryProvider.get();
    }

    /**
     * Holds only the owning component and an integer id, so the id alone tells one provider from
     * another. Each binding must get a distinct id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
