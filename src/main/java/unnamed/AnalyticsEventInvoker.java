/*
 * Carries one analytics event time, one boolean and a callback id, so that a listener set can
 * replay the same event on each registered listener. invoke casts each listener and passes all
 * three values to one of four static collector methods, chosen by callbackId.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    // Selects which collector callback is forwarded to the listener
    public final int callbackId;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int callbackId, boolean flag) {
        this.callbackId = callbackId;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int callbackId = this.callbackId;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        boolean flag = this.flag;
        // The cast throws ClassCastException if the set holds anything other than an
        // AnalyticsListener.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Ids 0, 1 and 2 each pick a fixed method; any other id, negative ones included, falls
        // through to the fourth.
        switch (callbackId) {
            case 0:
                DefaultAnalyticsCollector.af(eventTime, flag, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.am(eventTime, flag, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.bt(eventTime, flag, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.au(eventTime, flag, analyticsListener);
                return;
        }
    }
}
