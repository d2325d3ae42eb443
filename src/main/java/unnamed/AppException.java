/*
 * A runtime exception type with no members of its own.
 */
package unnamed;

@MultiTargetMarker
@dg1
@uo2
public class AppException extends RuntimeException {
}
