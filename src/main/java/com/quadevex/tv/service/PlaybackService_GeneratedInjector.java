/*
 * Hilt entry point in the service component; Hilt_PlaybackService casts its component to this
 * interface to inject a PlaybackService's @Inject fields.
 */
package com.quadevex.tv.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PlaybackService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface PlaybackService_GeneratedInjector {
  void injectPlaybackService(PlaybackService playbackService);
}
