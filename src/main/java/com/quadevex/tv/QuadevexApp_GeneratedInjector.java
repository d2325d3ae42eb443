/*
 * Entry point in the singleton component; Hilt_QuadevexApp.onCreate casts SingletonC to it and
 * calls injectQuadevexApp once, before super.onCreate.
 */
package com.quadevex.tv;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = QuadevexApp.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface QuadevexApp_GeneratedInjector {
  void injectQuadevexApp(QuadevexApp quadevexApp);
}
