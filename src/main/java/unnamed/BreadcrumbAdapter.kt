package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.tv.R
import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.FolderBreadcrumb

/**
 * The folder path as a row of crumbs; choosing one calls [onCrumbClick] with its position. The
 * item callbacks are the library's, kept for the screen that lists items beside the path.
 */
class BreadcrumbAdapter(
    val onFileClick: (DebridFileItem.File) -> Unit,
    val onFolderClick: (DebridFileItem.Folder) -> Unit,
    val onFileLongClick: () -> Unit,
    private val onCrumbClick: (Int, FolderBreadcrumb) -> Unit,
    val onDeleteClicked: (DebridFileItem) -> Unit,
) : RecyclerView.Adapter<BreadcrumbAdapter.CrumbHolder>() {

    class CrumbHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    private var crumbs: List<FolderBreadcrumb> = emptyList()

    fun submitList(list: List<FolderBreadcrumb>) {
        crumbs = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = crumbs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CrumbHolder(TextView(parent.context, null, 0, R.style.Quadevex_TvTextButton))

    override fun onBindViewHolder(holder: CrumbHolder, position: Int) {
        val crumb = crumbs[position]
        holder.label.text = crumb.name
        holder.label.setOnClickListener { onCrumbClick(position, crumb) }
    }
}
