/*
 * Hilt entry point in the activity component: a component cast to this interface fills a
 * SyncSplashActivity's injected members through its single method.
 */
package com.quadevex.tv.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SyncSplashActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SyncSplashActivity_GeneratedInjector {
  void injectSyncSplashActivity(SyncSplashActivity syncSplashActivity);
}
