/*
 * Base class that gives each Hilt_ fragment its own component and a context wrapper around the
 * host context. Attaching creates the wrapper once and then runs inject(). getContext() and the
 * layout inflater both hand out wrapped contexts, and the component manager is built lazily under
 * a lock.
 */
package unnamed;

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

/**
 * Shared body of the Hilt_ fragment bases: each subclass names its own injector in inject(), which
 * runs once, on the first attach.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation in componentManager().
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * Created once, from the first host context seen, and reused after that; getContext() returns
     * it instead of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once, together with the wrapper. It is false until then, which makes getContext()
     * return null before the first attach.
     */
    public boolean fragmentGetContextFixDisabled;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    protected abstract void inject();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both attach overloads check this flag, so inject() runs only once however many times the
        // fragment attaches.
        if (!injected) {
            injected = true;
            inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment already wrapped around one activity fails this check if it is attached to
        // another, for example when it is retained across activity recreation.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the host context is gone and the flag is false, this returns null. When the flag is
        // true, it returns the wrapper made at the earlier attach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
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
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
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
            // Both values come from the context present at this first call; later attaches do not
            // refresh them.
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment instead of
        // the host's bare one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
