/*
 * Supplies PlaybackProgressRepository objects for Dagger from a single PlaybackProgressDao
 * provider. get() resolves the DAO and passes it through newInstance to the constructor, and
 * create() is a static wrapper around the factory's constructor. The factory stores only the
 * provider, so it keeps no progress data of its own.
 */
package com.quadevex.tv.data.repository;

import com.quadevex.tv.data.local.dao.PlaybackProgressDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlaybackProgressRepository_Factory implements Factory<PlaybackProgressRepository> {
  private final Provider<PlaybackProgressDao> playbackProgressDaoProvider;

  public PlaybackProgressRepository_Factory(
      Provider<PlaybackProgressDao> playbackProgressDaoProvider) {
    this.playbackProgressDaoProvider = playbackProgressDaoProvider;
  }

  @Override
  public PlaybackProgressRepository get() {
    return newInstance(playbackProgressDaoProvider.get());
  }

  public static PlaybackProgressRepository_Factory create(
      Provider<PlaybackProgressDao> playbackProgressDaoProvider) {
    return new PlaybackProgressRepository_Factory(playbackProgressDaoProvider);
  }

  /**
   * Direct entry for callers that already hold a DAO, which goes to the constructor as given.
   */
  public static PlaybackProgressRepository newInstance(
      PlaybackProgressDao playbackProgressDao) {
    return new PlaybackProgressRepository(playbackProgressDao);
  }
}
