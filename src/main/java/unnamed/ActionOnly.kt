/*
 * NavDirections with action id 0 and no arguments; all instances compare equal, which matches the
 * constant hash code.
 */
package unnamed

import android.os.Bundle

/** 
 * NavDirections for parameterless actions. 
 */
public class ActionOnly : NavDirections {
    override val actionId: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equality depends only on the runtime class, since instances hold no state.
        return other != null && javaClass == other.javaClass
    }

    override fun hashCode(): Int {
        return 31
    }

    override val arguments: Bundle?
        get() = null

    override fun toString(): String = "ActionOnlyNavDirections(actionId=0)"
}
