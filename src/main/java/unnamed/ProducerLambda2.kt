package unnamed

/**
 * Producer lambda stub; creating or invoking it throws NullPointerException.
 */
class ProducerLambda2 protected constructor() {
    /**
     * The Nothing return type means this call never returns normally.
     */
    fun create(value: Any?): Nothing {
        throw NullPointerException()
    }

    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        throw NullPointerException()
    }
}
