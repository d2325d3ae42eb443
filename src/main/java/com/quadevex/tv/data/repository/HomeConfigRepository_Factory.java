/*
 * Supplies HomeConfigRepository objects for Dagger from a Context provider and a Gson provider.
 * Its QualifierMetadata lists no qualifier, whereas every other Context-taking factory here
 * records ApplicationContext. get() resolves Context first and Gson second, then passes both to
 * newInstance.
 */
package com.quadevex.tv.data.repository;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeConfigRepository_Factory implements Factory<HomeConfigRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public HomeConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Builds a fresh repository per call and caches nothing.
   */
  @Override
  public HomeConfigRepository get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static HomeConfigRepository_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new HomeConfigRepository_Factory(contextProvider, gsonProvider);
  }

  public static HomeConfigRepository newInstance(Context context, Gson gson) {
    return new HomeConfigRepository(context, gson);
  }
}
