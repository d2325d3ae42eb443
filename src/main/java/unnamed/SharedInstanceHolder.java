package unnamed;

/** Holds a shared {@link SharedResource} instance. */
public final class SharedInstanceHolder {
  /**
   * Volatile, so a write on one thread is seen by readers on others. It stays null until assigned.
   */
  public static volatile SharedResource sharedInstance;
}
