/*
 * Defines named log metadata keys with their value types. Only CAUSE, a Throwable key, is kept in
 * a field; the others are created in the static block when the class loads.
 */
package unnamed;

public final class LogFieldKeys {
    public static final LogField CAUSE = new LogField("cause", Throwable.class, false, 0);
    static {
        new LogField("ratelimit_count", Integer.class, false, 0);
        new LogField("sampling_count", Integer.class, false, 0);
        new LogField("ratelimit_period", RatePeriod.class, false, 0);
        new LogField("skipped", Integer.class, false, 0);
        // group_by is the one key built with true as its boolean argument.
        new GroupingLogField("group_by", Object.class, true, 0);
        new LogField("forced", Boolean.class, false, 0);
        new TagsLogField("tags", TagMap.class, false, 0);
        new LogField("stack_size", SizeCategory.class, false, 0);
    }
}
