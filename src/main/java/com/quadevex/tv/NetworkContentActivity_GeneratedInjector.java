/*
 * Hilt entry point in the activity component; ActivityC implements it, so casting that component
 * to this type lets injectNetworkContentActivity fill NetworkContentActivity's injected members.
 */
package com.quadevex.tv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NetworkContentActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetworkContentActivity_GeneratedInjector {
  void injectNetworkContentActivity(NetworkContentActivity networkContentActivity);
}
