/*
 * Declares no methods, only input, result and Throwable-bounded exception type parameters.
 */
package unnamed;

public interface ThrowingFunction2<TInput, TResult, TException extends Throwable> {
}
