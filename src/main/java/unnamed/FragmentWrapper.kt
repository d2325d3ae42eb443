/*
 * Abstract FragmentBase subclass that forwards a fragment and a tag to the base constructor.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentWrapper(
    context: Fragment,
    tag: String,
) : FragmentBase(context, tag)
