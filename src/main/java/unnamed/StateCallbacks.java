/*
 * A callback interface with three no-argument methods for start, stop and reset; it defines no
 * call order.
 */
package unnamed;

public interface StateCallbacks {
  void onStart();
  void onStop();
  void onReset();
}
