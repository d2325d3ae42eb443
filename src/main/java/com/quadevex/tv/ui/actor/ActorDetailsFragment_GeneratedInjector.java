/*
 * Hilt entry point in the fragment component; Hilt_ActorDetailsFragment casts its component to
 * this interface on the first attach to inject ActorDetailsFragment's @Inject fields.
 */
package com.quadevex.tv.ui.actor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ActorDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActorDetailsFragment_GeneratedInjector {
  void injectActorDetailsFragment(ActorDetailsFragment actorDetailsFragment);
}
