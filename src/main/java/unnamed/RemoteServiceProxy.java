/*
 * Wraps an IBinder as an IInterface and runs synchronous transactions on it, returning the reply
 * parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The data parcel is always recycled in finally, so callers must not reuse it; on success the
     * caller owns the returned reply and must recycle it.
     */
    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so it blocks until the remote side replies.
            this.remote.transact(code, data, obtain, 0);
            // Rethrows on this side any exception the remote side wrote into the reply.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
