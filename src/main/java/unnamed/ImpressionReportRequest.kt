/*
 * Request value whose equals treats any two instances as equal and whose toString reports fixed
 * field values.
 */
package unnamed

class ImpressionReportRequest {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ImpressionReportRequest
    }

    override fun hashCode(): Int {
        0L.hashCode()
        throw NullPointerException()
    }

    override fun toString(): String = "ReportImpressionRequest: adSelectionId=0, adSelectionConfig=null"
}
