/*
 * File error handler that rethrows each IOException rather than returning a Boolean.
 */
package unnamed

import java.io.File
import java.io.IOException

internal class ThrowingHandler : Function2<File, IOException, Boolean> {
    override fun invoke(file: File, exception: IOException): Boolean {
        throw exception
    }
}
