/*
 * Binder stub that handles transaction code 1 by reading an optional Status and an int from the
 * parcel. It then completes the holder's task with the int as result, or with an API exception
 * built from the status.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public abstract class TaskResultStub extends BinderStubBase implements TransactHandler {
    public TaskResultStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel) {
        // Returns false for other codes to show they were not handled.
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int i2 = ParcelUtil.header;
        // A leading int of 0 means no Status was written; otherwise the Status follows.
        Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
        int readInt = parcel.readInt();
        ParcelUtil.finishRead(parcel);
        // The cast requires every concrete subclass to be a TaskResultHolder, since that holder
        // owns the task source.
        TaskResultHolder holder = (TaskResultHolder) this;
        TaskUtil.setResultOrApiException(status, Integer.valueOf(readInt), holder.source);
        return true;
    }
}
