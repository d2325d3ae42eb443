/*
 * Base of MobileTvShowsFragment that links it to a Hilt fragment component. Each onAttach overload
 * first makes a context wrapper bound to this fragment and then injects the fragment's members
 * through the component, once per instance. The component manager is built lazily under a lock.
 * getContext, the layout inflater and the default view-model factory all go through this wrapper
 * or the component instead of the host activity alone.
 */
package com.quadevex.tv.ui.mobile.tvshows;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MobileTvShowsFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the first, unlocked check in componentManager sees a manager only once it
     * is fully constructed.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Created on the first attach and reused; getContext returns it in place of the host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Captured with the wrapper; when true, getContext returns the old wrapper instead of null
     * after the fragment detaches.
     */
    public boolean fragmentContextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Flipped before injection, so a second onAttach call (either overload) does not inject again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MobileTvShowsFragment_GeneratedInjector) generatedComponent()).injectMobileTvShowsFragment((MobileTvShowsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists it must come from this same activity; attaching to another
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MobileTvShowsFragment_GeneratedInjector) generatedComponent()).injectMobileTvShowsFragment((MobileTvShowsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null host context means the fragment is detached, so null is returned unless the fix
        // flag is disabled.
        if (super.getContext() == null && !this.fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // First check without locking; the check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Taken from the context at the first call only, since the wrapper is not rebuilt
            // later.
            this.fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper for this fragment, so views inflated here resolve the
        // fragment's context and component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
