/*
 * Hilt entry point in the activity component whose one method lets that component inject
 * dependencies into a TraktListActivity.
 */
package com.quadevex.tv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TraktListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TraktListActivity_GeneratedInjector {
  void injectTraktListActivity(TraktListActivity traktListActivity);
}
