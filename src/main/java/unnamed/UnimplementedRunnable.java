/*
 * Runnable whose run ends in throw null, so each run raises NullPointerException.
 */
package unnamed;

class UnimplementedRunnable implements Runnable {
  @Override
  public final void run() {
    throw null;
  }
}
