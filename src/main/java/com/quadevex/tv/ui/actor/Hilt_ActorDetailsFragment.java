/*
 * Gives the actor details fragment its Hilt injection and context handling. On the first attach it
 * builds a context wrapper tied to the fragment's component manager, which is created lazily. It
 * then injects the ActorDetailsFragment subclass once, through that component cast to
 * ActorDetailsFragment_GeneratedInjector. Afterwards getContext and the layout inflater hand out
 * the wrapped context, and the default view-model factory is routed through Hilt.
 */
package com.quadevex.tv.ui.actor;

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

public abstract class Hilt_ActorDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so the lock-free null check there sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is built; decides whether getContext returns the wrapper after the
   * fragment has lost its host context.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Set before injecting, so a second onAttach call (both overloads may run during one attach)
   * does not inject again.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment see the wrapped context, and so the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
    // throws, since the wrapper is never rebuilt.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ActorDetailsFragment_GeneratedInjector) this.generatedComponent()).injectActorDetailsFragment((ActorDetailsFragment) UnsafeCasts.<ActorDetailsFragment>unsafeCast(this));}

  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ActorDetailsFragment_GeneratedInjector) this.generatedComponent()).injectActorDetailsFragment((ActorDetailsFragment) UnsafeCasts.<ActorDetailsFragment>unsafeCast(this));}

  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the usual path skips the lock, and the second check stops two
    // threads from each creating a manager.
    if (componentManager== null) {
      synchronized (componentManagerLock) {
        if (componentManager== null) {
          componentManager= new FragmentComponentManager(this);
        }
      }
    }

    return componentManager;
  }

  @Override
  public final Context getContext() {
    // Detached with the flag false gives null, as a plain Fragment would; with the flag true the
    // old wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Built only once; later attaches reuse this wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models of this fragment can be created.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
