/*
 * RolloutAssignmentModel whose toString reports each field as null and templateVersion as 0.
 */
package unnamed;

final class RolloutAssignment extends RolloutAssignmentModel {

    public static final class Builder extends RolloutAssignmentModel.Builder {
    }

    @Override
    public final boolean equals(Object object) {
        // Only the same instance compares equal without error. Non-model objects give false, and
        // another model reaches throw null, which raises NullPointerException.
        if (object == this) {
            return true;
        }
        if (object instanceof RolloutAssignmentModel) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    public final String toString() {
        return "RolloutAssignment{rolloutId=null, variantId=null, parameterKey=null, parameterValue=null, templateVersion=0}";
    }
}
