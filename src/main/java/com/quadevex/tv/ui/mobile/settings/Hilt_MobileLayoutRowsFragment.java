/*
 * Hilt base for MobileLayoutRowsFragment. It lazily creates one FragmentComponentManager and wraps
 * the host context, so getContext() and inflated views resolve through the fragment component. It
 * injects members on the first attach. The context wrapper and the injected flag belong to the
 * fragment instance and are never cleared, so a later attach reuses them.
 */
package com.quadevex.tv.ui.mobile.settings;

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

public abstract class Hilt_MobileLayoutRowsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Set before injecting: one attach can run both onAttach overloads, and this flag keeps
   * injection to a single call.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater see a context that reaches the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Once a wrapper exists, a new attach must be to the activity the wrapper was made for;
    // otherwise checkState throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((MobileLayoutRowsFragment_GeneratedInjector) this.generatedComponent()).injectMobileLayoutRowsFragment((MobileLayoutRowsFragment) UnsafeCasts.<MobileLayoutRowsFragment>unsafeCast(this));}

  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((MobileLayoutRowsFragment_GeneratedInjector) this.generatedComponent()).injectMobileLayoutRowsFragment((MobileLayoutRowsFragment) UnsafeCasts.<MobileLayoutRowsFragment>unsafeCast(this));}

  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check, made under the
    // lock, stops two threads from each building a manager.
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
    // Before the first attach the flag is still false, so this returns null. Only with the fix
    // disabled does it go on to the wrapper when there is no host context.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The wrapper and the fix flag are set together, once per instance, from the host context of
    // the first attach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves the view models named in its key set and passes all others to the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
