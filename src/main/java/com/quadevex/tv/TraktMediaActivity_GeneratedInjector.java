/*
 * Hilt entry point in the activity component; ActivityC implements it, so casting that component
 * to this type lets injectTraktMediaActivity fill TraktMediaActivity's injected members.
 */
package com.quadevex.tv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TraktMediaActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TraktMediaActivity_GeneratedInjector {
  void injectTraktMediaActivity(TraktMediaActivity traktMediaActivity);
}
