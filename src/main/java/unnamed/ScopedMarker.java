/*
 * Member-less annotation; with no @Retention it defaults to class-file retention.
 */
package unnamed;

@Immutable
public @interface ScopedMarker {
}
