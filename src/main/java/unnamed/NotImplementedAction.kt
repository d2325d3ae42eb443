/*
 * A Function0 for CreationExtras with a protected constructor, whose invoke always throws
 * NullPointerException.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

class NotImplementedAction protected constructor() : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        throw NullPointerException()
    }
}
