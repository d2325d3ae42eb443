/*
 * Wraps an IBinder and its descriptor, passing both to xs7 unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy extends xs7 implements IInterface {
   public BinderProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
