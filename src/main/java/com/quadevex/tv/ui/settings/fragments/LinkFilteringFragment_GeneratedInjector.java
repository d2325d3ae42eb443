/*
 * Entry point installed in the fragment component; its one method fills the @Inject members of the
 * LinkFilteringFragment it is given.
 */
package com.quadevex.tv.ui.settings.fragments;

import unnamed.LinkFilteringFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LinkFilteringFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkFilteringFragment_GeneratedInjector {
  void injectLinkFilteringFragment(LinkFilteringFragment linkFilteringFragment);
}
