/*
 * A javax.inject qualifier annotation with no members, for telling bindings apart.
 */
package unnamed;

import javax.inject.Qualifier;

@Qualifier
public @interface TypedQualifier {
}
