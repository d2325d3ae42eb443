/*
 * Base class the playback service extends so Hilt can inject it. On the first onCreate it gets the
 * service component from a lazily built ServiceComponentManager and injects the service's fields
 * through PlaybackService_GeneratedInjector. Only then does Service.onCreate run.
 */
package com.quadevex.tv.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PlaybackService: injects it once, in onCreate before the service's own code runs.
 */
public abstract class Hilt_PlaybackService extends Service implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that reads it without the lock in componentManager sees the manager
     * only once it is fully built.
     */
    public volatile ServiceComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // The injected flag keeps a repeated onCreate on the same instance from injecting a second
        // time.
        if (!injected) {
            injected = true;
            ((PlaybackService_GeneratedInjector) generatedComponent()).injectPlaybackService(UnsafeCasts.<PlaybackService>unsafeCast(this));
        }
        // Injection runs before super.onCreate, so a subclass that calls super.onCreate first has
        // its fields set when its own code continues.
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock keeps two threads from each building one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
