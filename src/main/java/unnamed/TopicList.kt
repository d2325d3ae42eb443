/*
 * Wraps a topic list whose equality ignores order: equals and hashCode both work on a HashSet of
 * the topics.
 */
package unnamed

import java.util.HashSet
import java.util.Objects

public final class TopicList(
    @JvmField val topics: ArrayList<Any?>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is TopicList) {
            // Sizes are compared first, so [a, a, b] equals [a, b, b] (same set, same size), while
            // [a, b] and [a, a, b] differ.
            if (topics.size == other.topics.size) {
                return HashSet(topics) == HashSet(other.topics)
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=" + topics
    }
}
