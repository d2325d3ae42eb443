/*
 * A zero-arity function object that returns a FlagSource's isFlagSet() result.
 */
package unnamed

internal class BooleanPropertyReference protected constructor() : ArityLambda<Boolean>(0), (FlagSource) -> Boolean {
    override fun invoke(obj: FlagSource): Boolean = obj.isFlagSet()
}
