/*
 * Builds RowPrefetchManager objects from a single Context. The QualifierMetadata shows that
 * Context is the ApplicationContext-qualified binding. get() resolves it and passes it to the
 * constructor through newInstance.
 */
package com.quadevex.tv.ui;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is metadata only. Each get() call here constructs a new RowPrefetchManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RowPrefetchManager_Factory implements Factory<RowPrefetchManager> {
  private final Provider<Context> contextProvider;

  public RowPrefetchManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RowPrefetchManager get() {
    // The Context is fetched fresh each time, though an application-qualified binding normally
    // resolves to the same application object.
    return newInstance(contextProvider.get());
  }

  public static RowPrefetchManager_Factory create(Provider<Context> contextProvider) {
    return new RowPrefetchManager_Factory(contextProvider);
  }

  public static RowPrefetchManager newInstance(Context context) {
    return new RowPrefetchManager(context);
  }
}
