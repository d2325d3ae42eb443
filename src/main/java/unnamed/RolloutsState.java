/*
 * Value type holding the list of rollout assignments, with a Builder that requires the list before
 * build. Equality and hashing depend only on that list.
 */
package unnamed;

import java.util.List;

final class RolloutsState extends CrashReport.Session.SessionEvent.RolloutsStateBase {
    public final List rolloutAssignments;

    public RolloutsState(List list) {
        this.rolloutAssignments = list;
    }

    @Override
    public final List getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any RolloutsStateBase counts, not only this class, so two different implementations with
        // equal lists compare equal.
        if (obj instanceof CrashReport.Session.SessionEvent.RolloutsStateBase) {
            return this.rolloutAssignments.equals(((CrashReport.Session.SessionEvent.RolloutsStateBase) obj).getRolloutAssignments());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the list's hash with the constant 1000003; with an empty list, whose hash is 1, the
        // result is 1000002.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }

    /**
     * Collects the one required property; setRolloutAssignments rejects null and build rejects a
     * list that was never set.
     */
    public static final class Builder extends CrashReport.Session.SessionEvent.RolloutsStateBase.Builder {
        public List rolloutAssignments;

        @Override
        public final CrashReport.Session.SessionEvent.RolloutsStateBase build() {
            List assignments = this.rolloutAssignments;
            // Happens only when the setter was never called, because the setter never stores null.
            if (assignments == null) {
                throw new IllegalStateException("Missing required properties: rolloutAssignments");
            }
            return new RolloutsState(assignments);
        }

        @Override
        public final CrashReport.Session.SessionEvent.RolloutsStateBase.Builder setRolloutAssignments(List list) {
            if (list == null) {
                throw new NullPointerException("Null rolloutAssignments");
            }
            this.rolloutAssignments = list;
            return this;
        }
    }
}
