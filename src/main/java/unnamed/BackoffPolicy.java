/*
 * Tracks consecutive failed HTTP responses and decides when the next request may go out.
 * recordResponse either clears the failure count or pushes nextRetryTime forward, shouldRetry
 * checks the shared clock against that time, and both hold the instance lock.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

class BackoffPolicy {
    public static final long DEFAULT_BACKOFF_MS = TimeUnit.HOURS.toMillis(24L); // 24 hours.
    public static final long MAX_BACKOFF_MS = TimeUnit.MINUTES.toMillis(30L); // 30 minutes.

    public long nextRetryTime;
    public int failureCount;

    public final ClockUtils clock;

    public BackoffPolicy() {
        if (SystemClockSource.instance == null) {
            // Touch ClockUtils so its static state is initialized first.
            Pattern formatPattern = ClockUtils.FORMAT_PATTERN;
            SystemClockSource.instance = new SystemClockSource();
        }
        SystemClockSource systemClock = SystemClockSource.instance;
        if (ClockUtils.instance == null) {
            ClockUtils.instance = new ClockUtils(systemClock);
        }
        this.clock = ClockUtils.instance;
    }

    public final synchronized boolean shouldRetry() {
        // With zero failures a stale nextRetryTime is ignored; otherwise the clock must be
        // strictly past it.
        return failureCount == 0 || clock.systemClock.currentTimeMillis() > nextRetryTime;
    }

    public final void recordResponse(int httpStatusCode) {
        synchronized (this) {
            // 2xx, 401 and 404 reset the count; nextRetryTime is left as it was.
            if ((200 <= httpStatusCode && httpStatusCode < 300)
                    || httpStatusCode == 401
                    || httpStatusCode == 404) {
                synchronized (this) {
                    failureCount = 0;
                }
            } else {
                failureCount++;
                long backoffMillis;
                synchronized (this) {
                    // 429 and 5xx wait 2^failureCount ms plus 0–999 ms jitter, capped at 30
                    // minutes: a third failure with jitter 500 gives 8 + 500 = 508 ms. Any other
                    // code, such as 400, waits the full 24 hours.
                    if (httpStatusCode == 429 || (500 <= httpStatusCode && httpStatusCode < 600)) {
                        long jitterPart = (long) (Math.random() * 1000);
                        double delay = Math.pow(2, failureCount) + jitterPart;
                        clock.getClass();
                        backoffMillis = (long) Math.min(delay, MAX_BACKOFF_MS);
                    } else {
                        backoffMillis = BackoffPolicy.DEFAULT_BACKOFF_MS;
                    }
                }
                nextRetryTime = clock.systemClock.currentTimeMillis() + backoffMillis;
            }
        }
    }
}
