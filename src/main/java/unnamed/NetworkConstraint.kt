/*
 * Constraint with id 6, applying to requests whose constraints are required and violated whenever
 * the tracked Boolean is false.
 */
package unnamed

class NetworkConstraint(tracker: ObservableStore) : ConstraintController<Boolean>(tracker) {

    override val constraintId: Int = 6

    override fun hasConstraint(workSpec: ActionRequest): Boolean = workSpec.constraints.required

    override fun isConstraintViolated(value: Boolean): Boolean {
        return !value
    }
}
