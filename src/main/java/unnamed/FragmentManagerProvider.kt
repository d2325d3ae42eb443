/*
 * Function object that supplies no Fragment; invoking it always returns null.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentManagerProvider : () -> Fragment? {
    override fun invoke(): Fragment? = null
}
