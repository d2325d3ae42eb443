/*
 * Final subclass of FunctionLibrary that adds no members.
 */
package unnamed;

public final class DefaultFunctionLibrary extends FunctionLibrary {}
