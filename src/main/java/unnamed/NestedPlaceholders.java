/*
 * Holder for two empty static nested classes that declare no members.
 */
package unnamed;

public final class NestedPlaceholders {
  public static class ResultPlaceholder {}

  public static class OptionsPlaceholder {}
}
