/*
 * Empty public class, marked deprecated, with no fields or methods.
 */
package unnamed;

@Deprecated
public class DeprecatedAdHolder {
}
