/*
 * Entry point installed in the fragment component; its one method fills the @Inject members of the
 * LinkResolvingFragment it is given.
 */
package com.quadevex.tv.ui.settings.fragments;

import unnamed.LinkResolvingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LinkResolvingFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkResolvingFragment_GeneratedInjector {
  void injectLinkResolvingFragment(LinkResolvingFragment linkResolvingFragment);
}
