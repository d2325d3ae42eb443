package unnamed;

import java.util.Locale;
import java.util.logging.Level;

@dg1
@uo2
@UtilityMarker
public final class ExceptionHandlers {

  /** An uncaught exception handler that logs the exception as severe. */
  @HandlerMarker
  public static final class ShutdownOnUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public static final DeferredLogger logger =
        new DeferredLogger(ShutdownOnUncaughtHandler.class);

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
      try {
        logger.get().log(
            Level.SEVERE,
            String.format(Locale.ROOT, "Caught an exception in %s.  Shutting down.", thread),
            exception
        );
      } catch (Throwable errorInLogging) {
        // If logging fails, at least try to print the message and the cause for the failed
        // logging.
        try {
          // Printing both messages keeps the original failure visible next to the reason logging
          // failed.
          System.err.println(exception.getMessage());
          System.err.println(errorInLogging.getMessage());
        } catch (Throwable errorInPrinting) {
          System.exit(1);
        }
        System.exit(1);
      }
      System.exit(1);
    }
  }
}
