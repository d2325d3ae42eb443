/*
 * Unchecked exception that wraps any throwable with a fixed message and keeps it as the cause, so
 * stack traces show both.
 */
package unnamed;

final class UnexpectedExceptionWrapper extends RuntimeException {
   public UnexpectedExceptionWrapper(Throwable throwable) {
      super("Unexpected exception thrown by non-Glide code", throwable);
   }
}
