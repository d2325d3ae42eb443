/*
 * Entry point in the activity component whose one method fills the @Inject members of a
 * SourcesActivity; Hilt_SourcesActivity calls it from inject().
 */
package com.quadevex.tv.ui.sources;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SourcesActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SourcesActivity_GeneratedInjector {
  void injectSourcesActivity(SourcesActivity sourcesActivity);
}
