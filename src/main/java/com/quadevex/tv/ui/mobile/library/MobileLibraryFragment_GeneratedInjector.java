/*
 * Entry point installed in the fragment component; Hilt_MobileLibraryFragment.inject() calls
 * injectMobileLibraryFragment on it to fill the library fragment's injected members.
 */
package com.quadevex.tv.ui.mobile.library;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileLibraryFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileLibraryFragment_GeneratedInjector {
  void injectMobileLibraryFragment(MobileLibraryFragment mobileLibraryFragment);
}
