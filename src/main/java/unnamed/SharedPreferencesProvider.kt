/*
 * Private function object typed as a zero-argument SharedPreferences supplier, overriding only
 * invoke.
 */
package unnamed

import android.content.SharedPreferences

private class SharedPreferencesProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        throw NullPointerException()
    }
}
