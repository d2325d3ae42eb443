/*
 * Returns the wrapped supplier's file once check confirms its preferences_pb extension; a mismatch
 * throws IllegalStateException naming the file.
 */
package unnamed

import java.io.File

internal class PreferencesFileProvider(
    val pathProvider: () -> File
) : () -> File {
    override fun invoke(): File {
        val previousFile = pathProvider()
        // A name without a dot, such as "settings", yields an empty extension and fails the check.
        val extension = previousFile.name.substringAfterLast('.', "")
        val expectedExtension = "preferences_pb"

        check(extension == expectedExtension) {
            "File extension for file: $previousFile does not match required extension" +
                " for Preferences file: $expectedExtension"
        }

        return previousFile
    }
}
