/*
 * Entry point installed in the activity component, not a fragment one; Hilt_MobileMainActivity
 * casts its generated component to this type to inject MobileMainActivity.
 */
package com.quadevex.tv.ui.mobile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MobileMainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MobileMainActivity_GeneratedInjector {
  void injectMobileMainActivity(MobileMainActivity mobileMainActivity);
}
