package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A general-purpose factory for any ViewModel class.
 *
 * Configure it by providing lambda initializers for each ViewModel class.
 * If several initializers match a class, the last one is used.
 *
 * @param initializers initializers, each mapping a ViewModel class to its initializer.
 */
class ViewModelFactory(
    vararg val initializers: gc7
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // The loop never breaks, so the last initializer for the class wins.
        for (initializer in initializers) {
            // Matches exact class equality; a subclass or superclass entry never matches.
            if (initializer.a == modelClass) {
                // A result that isn't T becomes null here and leads to the exception below.
                viewModel = initializer.b.invoke(extras) as? T
            }
        }

        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
