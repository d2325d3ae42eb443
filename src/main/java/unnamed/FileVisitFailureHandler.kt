/*
 * A function reference object that takes a failing path and its exception and returns a
 * FileVisitResult. It passes its arity, owner, name, signature and flags to FunctionReferenceBase.
 * Its invoke first reports the path through PathVisitFailures.onFailure.
 */
package unnamed

import java.nio.file.FileVisitResult
import java.nio.file.Path

internal class FileVisitFailureHandler(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function2<Path, Exception, FileVisitResult>, FunctionReferenceBase(arity, owner, name, signature, flags) {
    override fun invoke(p1: Path, p2: Exception): FileVisitResult {
        PathVisitFailures.onFailure(p1)
        throw NullPointerException()
    }
}
