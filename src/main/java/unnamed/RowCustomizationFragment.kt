package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

internal class ObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal to any adapter wrapping the same function, so removing by a freshly made wrapper still
     * matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes only the function, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}

class OwnerProvider(val fragment: RowCustomizationFragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override operator fun invoke(): Fragment {
        return fragment
    }
}

class StoreOwnerProvider(val ownerProducer: OwnerProvider) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override operator fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the returned fragment is not a ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}

class ViewModelStoreProvider(val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        // Reading the lazy value here resolves the owner on first use, not at construction.
        return owner.value.viewModelStore
    }
}

class CreationExtrasProvider(val owner: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        val localObject: ViewModelStoreOwner = owner.value
        // Owners without a default factory get CreationExtras.Empty instead.
        val localLifecycleOwner: HasDefaultViewModelProviderFactory? = if (localObject is HasDefaultViewModelProviderFactory) localObject else null
        if (localLifecycleOwner != null) {
            return localLifecycleOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
