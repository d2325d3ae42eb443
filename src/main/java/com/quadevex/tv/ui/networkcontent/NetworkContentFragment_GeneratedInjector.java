/*
 * Declares the entry point in the fragment component through which Hilt fills the injected members
 * of NetworkContentFragment, a class imported from another package.
 */
package com.quadevex.tv.ui.networkcontent;

import unnamed.NetworkContentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NetworkContentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NetworkContentFragment_GeneratedInjector {
  void injectNetworkContentFragment(NetworkContentFragment networkContentFragment);
}
