/*
 * A fieldless request whose instances all compare equal and print one fixed string; its hashCode
 * always throws NullPointerException.
 */
package unnamed

class GetTopicsRequest {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTopicsRequest) return false
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=null, shouldRecordObservation=false"
    }

    companion object {
    }
}
