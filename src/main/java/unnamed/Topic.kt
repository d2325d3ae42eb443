/*
 * A value type for a topic identified by taxonomy version, model version and topic code; all three
 * fields decide equality and feed the hash and text.
 */
package unnamed

class Topic(
    val taxonomyVersion: Long,
    val modelVersion: Long,
    val topicCode: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topic) return false
        val dr = other
        return taxonomyVersion == dr.taxonomyVersion &&
            modelVersion == dr.modelVersion &&
            topicCode == dr.topicCode
    }

    override fun hashCode(): Int {
        val f = HashCodeUtil.f(taxonomyVersion.hashCode() * 31, modelVersion, 31)
        return topicCode.hashCode() + f
    }

    override fun toString(): String {
        // The builder holds both versions and the TopicCode label; the code itself and the closing
        // brace are supplied to ToastUtils.o, and the "Topic { " prefix to HashCodeUtil.n.
        return HashCodeUtil.n(
            "Topic { ",
            ToastUtils.o(
                StringBuilder("TaxonomyVersion=").append(taxonomyVersion)
                    .append(", ModelVersion=").append(modelVersion)
                    .append(", TopicCode="),
                topicCode,
                " }"))
    }
}
