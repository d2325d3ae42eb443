/*
 * Entry point in the fragment component; injectMobileGridFragment, called from
 * Hilt_MobileGridFragment.inject(), fills the grid fragment's three @Inject fields.
 */
package com.quadevex.tv.ui.mobile.grid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileGridFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileGridFragment_GeneratedInjector {
  void injectMobileGridFragment(MobileGridFragment mobileGridFragment);
}
