/*
 * Hilt entry point installed in the fragment component; its single method fills
 * MobileLinkFilteringFragment's injected members from that component.
 */
package com.quadevex.tv.ui.mobile.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MobileLinkFilteringFragment.class)
@InstallIn({FragmentComponent.class})
public interface MobileLinkFilteringFragment_GeneratedInjector {
    void injectMobileLinkFilteringFragment(MobileLinkFilteringFragment mobileLinkFilteringFragment);
}
