/*
 * Base class the sign-in activity extends so Hilt can work with it. Its activity component comes
 * from an ActivityComponentManager that is built lazily, at most once, behind a lock, and
 * generatedComponent hands that component out. ViewModels from the default factory go through
 * Hilt's activity factory, which wraps the factory AppCompatActivity would otherwise use.
 */
package com.quadevex.tv.ui.auth;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base for SignInActivity; SignInActivityInjector injects it once a context is available.
 */
public abstract class Hilt_SignInActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked read in componentManager sees the manager only once it is fully
     * built.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SignInActivity() {
        // Registered in the constructor, so it is in place before onCreate dispatches
        // context-available listeners; the cast assumes every instance is a SignInActivity.
        addOnContextAvailableListener(new SignInActivityInjector((SignInActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and passes any other class to the default
        // factory given here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
