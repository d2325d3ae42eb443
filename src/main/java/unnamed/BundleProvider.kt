/*
 * Bundle provider whose every invocation throws NullPointerException instead of returning a
 * Bundle.
 */
package unnamed

import android.os.Bundle

internal val BundleProvider: () -> Bundle={
throw NullPointerException()
}
