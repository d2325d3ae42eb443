/*
 * Hilt entry point in the activity component that serves field injection for ActorDetailsActivity.
 */
package com.quadevex.tv;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ActorDetailsActivity.class)
public interface ActorDetailsActivity_GeneratedInjector {
    // Called with the activity instance, which then receives its injected members.
    void injectActorDetailsActivity(ActorDetailsActivity actorDetailsActivity);
}
