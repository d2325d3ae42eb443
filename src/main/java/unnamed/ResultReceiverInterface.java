/*
 * Defines a binder interface with the single call onResult. Stub decodes incoming transactions and
 * calls it, while NullStub and DefaultImpl do nothing and return no binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

@FunctionalMarker
public interface ResultReceiverInterface extends IInterface {
    /**
     * Built by replacing each '$' with '.'; the same string is checked on incoming data and
     * returned to interface queries.
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver2".replace('$', '.');

    void onResult();

    public static class ResultHolder {
    }

    public static abstract class Stub extends Binder implements ResultReceiverInterface {

        public static class NullStub implements ResultReceiverInterface {
            @Override
            public final IBinder asBinder() {
                return null;
            }

            @Override
            public void onResult() {
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = ResultReceiverInterface.DESCRIPTOR;
            // Only codes from FIRST_CALL_TRANSACTION (1) through LAST_CALL_TRANSACTION (0xFFFFFF)
            // must carry the descriptor; system codes such as the interface query are not checked.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // IBinder.INTERFACE_TRANSACTION: answer with the interface descriptor.
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Reads the payload in the order the sender wrote it: an int, then a presence
                // flag, and a Bundle only when that flag is nonzero.
                parcel.readInt();
                Parcelable.Creator creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) (parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
                onResult();
                // Returns true without writing anything into the reply parcel.
                return true;
            }
        }
    }

    public static class DefaultImpl implements ResultReceiverInterface {
        @Override
        public final IBinder asBinder() {
            return null;
        }

        @Override
        public void onResult() {
        }
    }
}
