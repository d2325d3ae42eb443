/*
 * Ties a DialogFragment's lifecycle to a DialogFragmentNavigator's back stack by matching the
 * fragment's tag against entry ids. On create, it dismisses a dialog that has no matching entry.
 * On resume and destroy, it passes the last in-progress transition for the dialog to the state's
 * b. On stop, once the dialog is hidden, it passes the last matching entry and its index to
 * navigator.l. On destroy, it also passes itself to the lifecycle's c.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogLifecycleObserver(
    val navigator: DialogFragmentNavigator,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val dialogFragment = source as DialogFragment
                if (navigator.state.backStack.value.none { it.id == dialogFragment.tag}) {
                    dialogFragment.dismiss()
                }
            }

            Lifecycle.Event.ON_RESUME -> {
                val dialogFragment = source as DialogFragment
                navigator.state.transitionsInProgress.value
                    .lastOrNull { it.id == dialogFragment.tag }
                    ?.let { navigator.state.b(it) }
            }

            Lifecycle.Event.ON_STOP -> {
                val dialogFragment = source as DialogFragment
                // A dialog that is still showing at stop keeps its back-stack entry; only a hidden
                // one is handed over.
                if (!dialogFragment.requireDialog().isShowing) {

                    val backStack = navigator.state.backStack.value
                    // With no match the index is -1, so getOrNull yields null and navigator.l is
                    // skipped.
                    val entryIndex = backStack.indexOfLast { it.id == dialogFragment.tag}

                    val entry = backStack.getOrNull(entryIndex)
                    if (entry != backStack.lastOrNull()) {
                        dialogFragment.toString()
                    }

                    if (entry != null) {
                        navigator.l(entryIndex, entry, false)
                    }
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                val dialogFragment = source as DialogFragment
                navigator.state.transitionsInProgress.value
                    .lastOrNull { it.id == dialogFragment.tag }
                    ?.let { navigator.state.b(it) }
                dialogFragment.lifecycle.c(this)
            }

            else -> {}
        }
    }
}
