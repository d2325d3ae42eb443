/*
 * Hilt entry point installed in the fragment component; its one method sets
 * MobilePlaybackFragment's injected members from that component.
 */
package com.quadevex.tv.ui.mobile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MobilePlaybackFragment.class)
@InstallIn({FragmentComponent.class})
public interface MobilePlaybackFragment_GeneratedInjector {
    void injectMobilePlaybackFragment(MobilePlaybackFragment mobilePlaybackFragment);
}
