/*
 * Entry point in the fragment component; Hilt_MobileActorDetailsFragment casts its generated
 * component to this type to inject MobileActorDetailsFragment.
 */
package com.quadevex.tv.ui.mobile.actor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileActorDetailsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileActorDetailsFragment_GeneratedInjector {
  void injectMobileActorDetailsFragment(MobileActorDetailsFragment mobileActorDetailsFragment);
}
