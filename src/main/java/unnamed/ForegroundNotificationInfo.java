/*
 * Immutable value pairing a notification with its id and foreground service type. equals, hashCode
 * and toString all use these three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundNotificationInfo {
    public final int mForegroundServiceType;
    public final int mNotificationId;
    public final Notification mNotification;

    public ForegroundNotificationInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ForegroundNotificationInfo.class != o.getClass()) {
            return false;
        }
        ForegroundNotificationInfo that = (ForegroundNotificationInfo) o;
        if (this.mNotificationId != that.mNotificationId) {
            return false;
        }
        if (this.mForegroundServiceType != that.mForegroundServiceType) {
            return false;
        }
        // mNotification must not be null, because equals and hashCode call its methods directly.
        // equals compares it only after both ints match.
        return this.mNotification.equals(that.mNotification);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31: id 2 and type 1 give (2*31 + 1)*31 = 1953, then
        // the notification's hash is added.
        return (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31) + this.mNotification.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is ForegroundInfo, not the class name.
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
