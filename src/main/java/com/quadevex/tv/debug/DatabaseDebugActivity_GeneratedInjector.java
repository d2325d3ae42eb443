/*
 * Hilt entry point in the activity component; Hilt_DatabaseDebugActivity casts its component to
 * this type to inject the activity.
 */
package com.quadevex.tv.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DatabaseDebugActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DatabaseDebugActivity_GeneratedInjector {
  void injectDatabaseDebugActivity(DatabaseDebugActivity databaseDebugActivity);
}
