/*
 * Entry point in the fragment component; Hilt_DebridLibraryFragment casts its generated component
 * to this type to inject DebridLibraryFragment.
 */
package com.quadevex.tv.ui.library;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DebridLibraryFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DebridLibraryFragment_GeneratedInjector {
  void injectDebridLibraryFragment(DebridLibraryFragment debridLibraryFragment);
}
