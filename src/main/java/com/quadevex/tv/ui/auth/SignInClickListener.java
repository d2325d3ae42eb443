/*
 * Starts the sign-in coroutine when the bound view is clicked, running it in the activity's
 * lifecycle scope.
 */
package com.quadevex.tv.ui.auth;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SignInActivity.DEFAULT_CODE;
        SignInActivity signInActivity = this.activity;
        // Using the lifecycle scope means the coroutine is cancelled once the activity is
        // destroyed; every click launches a new, independent run.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signInActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInCoroutine(signInActivity, null));
    }
}
