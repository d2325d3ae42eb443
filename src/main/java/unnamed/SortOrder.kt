package unnamed

/**
 * Annotation with a nested sort [Direction].
 */
@Target()
@Retention(AnnotationRetention.BINARY)
public annotation class SortOrder {
    /**
     * Declaration order gives ASC ordinal 0 and DESC ordinal 1.
     */
    public enum class Direction {
        ASC, DESC
    }
}
