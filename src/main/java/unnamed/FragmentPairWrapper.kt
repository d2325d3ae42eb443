/*
 * Concrete FragmentPairBase that passes its fragment and action string straight to the base.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentPairWrapper(
    context: Fragment,
    action: String,
) : FragmentPairBase(context, action)
