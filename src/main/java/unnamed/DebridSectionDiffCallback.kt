/*
 * Compares two snapshots of debrid service sections for DiffUtil. A section keeps its identity
 * through its service name, and counts as unchanged only when its loading flag, error and ordered
 * item ids all match. DiffUtil asks for contents only on position pairs that it has already judged
 * to be the same item.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.DebridServiceSection

/**
 * DiffUtil callback for debrid service sections
 */
class DebridSectionDiffCallback(
    private val oldSections: List<DebridServiceSection>,
    private val newSections: List<DebridServiceSection>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldSections.size

    override fun getNewListSize(): Int = newSections.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Sections with equal service names are matched as one moved or updated item, so duplicate
        // names within a list would be paired up wrongly.
        return oldSections[oldItemPosition].serviceName == newSections[newItemPosition].serviceName
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldSection = oldSections[oldItemPosition]
        val newSection = newSections[newItemPosition]

        // Check if loading state changed
        if (oldSection.isLoading != newSection.isLoading || oldSection.error != newSection.error) {
            return false
        }

        // Check if item count changed
        if (oldSection.items.size != newSection.items.size) {
            // The size check must come first because zip stops at the shorter list: with ids [a,
            // b] against [a, b, c], the zip check alone would return true.
            return false
        }

        // Check if items are the same (by ID)
        return oldSection.items.zip(newSection.items).all { (oldItem: DebridFileItem, newItem: DebridFileItem) ->
            oldItem.id == newItem.id
        }
    }
}
