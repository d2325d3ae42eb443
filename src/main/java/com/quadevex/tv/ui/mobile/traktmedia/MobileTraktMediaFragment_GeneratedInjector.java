/*
 * Declares the entry point in the fragment component through which Hilt fills the injected members
 * of MobileTraktMediaFragment.
 */
package com.quadevex.tv.ui.mobile.traktmedia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileTraktMediaFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileTraktMediaFragment_GeneratedInjector {
  void injectMobileTraktMediaFragment(MobileTraktMediaFragment mobileTraktMediaFragment);
}
