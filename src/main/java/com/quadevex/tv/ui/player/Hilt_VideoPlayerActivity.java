package com.quadevex.tv.ui.player;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoPlayerActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_VideoPlayerActivity() {
        // Registered in the constructor, so the listener is in place before a context is
        // available. The instance must be a VideoPlayerActivity or the cast throws.
        addOnContextAvailableListener(new HiltContextAvailableListener((VideoPlayerActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentLock. The volatile field makes the single manager
        // visible to all threads.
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
        // Wraps the default factory so Hilt view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
