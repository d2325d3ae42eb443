/*
 * Hilt entry point in the fragment component; Hilt_TraktListFragment.inject() casts its component
 * to this interface and passes the fragment in.
 */
package com.quadevex.tv.ui.traktlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TraktListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TraktListFragment_GeneratedInjector {
  void injectTraktListFragment(TraktListFragment traktListFragment);
}
