/*
 * Immutable pair of long start and end values, with a mutable builder holding the same two fields.
 */
package unnamed;

public final class TimeRange {
    public static final int DEFAULT_FLAGS = 0;
    public final long end;
    public final long start;

    public static final class TimeRangeBuilder {
        public long end;
        public long start;
    }

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
