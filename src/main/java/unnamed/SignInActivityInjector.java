package unnamed;

import com.quadevex.tv.ui.auth.SignInActivity;

import dagger.hilt.internal.UnsafeCasts;

class SignInActivityInjector implements ResultCallback {

  public final SignInActivity activity;

  public SignInActivityInjector(SignInActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void deliver(CallbackContext credential) {
    SignInActivityBase externalActivity = activity;
    if (!externalActivity.injected) {
      externalActivity.injected = true;
      SignInEntryPoint signInEntryPoint =
          (SignInEntryPoint) externalActivity.generatedComponent();
      signInEntryPoint.injectSignInActivity(UnsafeCasts.<SignInActivity>unsafeCast(externalActivity));
    }
  }
}
