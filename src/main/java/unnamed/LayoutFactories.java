/*
 * Groups a LayoutInflater.Factory2 implementation in a holder class with no other members.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class LayoutFactories {

  /**
   * A {@link LayoutInflater.Factory2} without a delegate; its inflation methods are not usable.
   */
  public static class NullMockLayoutFactory implements LayoutInflater.Factory2 {
    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
      throw null;
    }

    @Override
    public final View onCreateView(
        View parent, String name, Context context, AttributeSet attrs) {
      throw null;
    }

    @Override
    public final String toString() {
      // Uses the runtime class, so this class prints as
      // unnamed.LayoutFactories$NullMockLayoutFactory{null} and a subclass prints its own name.
      return getClass().getName().concat("{null}");
    }
  }
}
