/*
 * Binds the list of TMDBCast entries it is given to person cards in a RecyclerView.
 * onCreateViewHolder inflates the card, and CastViewHolder looks up its four child views once.
 * onBindViewHolder then loads the photo with Glide, fills the name and the optional character
 * line, and sets click and focus listeners for that position's item.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quadevex.tv.R
import com.quadevex.tv.data.model.tmdb.TMDBCast

class CastAdapter(
    private val items: List<TMDBCast>,
    private val onCastClick: CastClickListener
) : RecyclerView.Adapter<CastAdapter.CastViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_person_card_glass, parent, false)
        return CastViewHolder(view)
    }

    override fun onBindViewHolder(holder: CastViewHolder, position: Int) {
        val item = items[position]

        // getDimensionPixelSize turns the dimension resource into whole pixels for RoundedCorners.
        val cornerRadiusPx = holder.itemView.resources.getDimensionPixelSize(R.dimen.actor_corner_radius)
        // One transparent drawable serves as both placeholder and error image, so a recycled card
        // shows nothing, rather than the previous person's photo, while loading or after a failed
        // load.
        val placeholder = ColorDrawable(Color.TRANSPARENT)

        Glide.with(holder.itemView.context)
            .load(item.profileUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions()
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(cornerRadiusPx)
                        )
                    )
            )
            .placeholder(placeholder)
            .error(placeholder)
            .into(holder.personPhoto)

        holder.personName.text = item.name

        // Show character name if available
        if (!item.character.isNullOrBlank()) {
            holder.characterName.text = "as ${item.character}"
            holder.characterName.visibility = View.VISIBLE
        } else {
            holder.characterName.visibility = View.GONE
        }

        // Both listeners are replaced on every bind, so a recycled view reports its current item
        // rather than an earlier one. Focus sets the overlay alpha to 1 and losing focus sets it
        // to 0.
        holder.itemView.setOnClickListener {
            onCastClick(item)
        }

        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            holder.focusOverlay.alpha = if (hasFocus) 1f else 0f
        }
    }

    override fun getItemCount() = items.size

    inner class CastViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val personPhoto: ImageView = view.findViewById(R.id.person_photo)
        val personName: TextView = view.findViewById(R.id.person_name)
        val characterName: TextView = view.findViewById(R.id.character_name)
        val focusOverlay: View = view.findViewById(R.id.focus_overlay)
    }
}
