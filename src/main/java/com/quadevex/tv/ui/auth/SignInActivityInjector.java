/*
 * Injects a SignInActivity's Hilt dependencies once its context becomes available, using the entry
 * point from the activity's generated component.
 */
package com.quadevex.tv.ui.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class SignInActivityInjector implements OnContextAvailableListener {

  public final SignInActivity activity;

  public SignInActivityInjector(SignInActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_SignInActivity externalActivity = activity;
    // The flag is set before injecting, so any later context callback on the same activity skips
    // injection.
    if (!externalActivity.injected) {
      externalActivity.injected = true;
      SignInActivity_GeneratedInjector signInEntryPoint =
          (SignInActivity_GeneratedInjector) externalActivity.generatedComponent();
      signInEntryPoint.injectSignInActivity(UnsafeCasts.<SignInActivity>unsafeCast(externalActivity));
    }
  }
}
