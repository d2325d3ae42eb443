/*
 * Entry point installed in the fragment component; its one method fills the @Inject members of the
 * PlaybackFragment it is given.
 */
package com.quadevex.tv.ui.settings.fragments;

import unnamed.PlaybackFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PlaybackFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaybackFragment_GeneratedInjector {
  void injectPlaybackFragment(PlaybackFragment playbackFragment);
}
