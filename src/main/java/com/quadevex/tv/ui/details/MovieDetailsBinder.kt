/*
 * Fills the details screen with fetched movie data. Playback progress, trailer key, cast and
 * related movies go straight to the fragment, and a collection row is built when collection
 * details are present. Collection parts become movie content items shown in a one-row grid, with
 * clicks and long clicks wired back to the fragment. bind touches views, so it must run on the
 * main thread, as MovieDetailsFetcher does.
 */
package com.quadevex.tv.ui.details

import android.view.View
import androidx.leanback.widget.BaseGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.model.tmdb.TMDBCollectionDetails
import com.quadevex.tv.data.model.tmdb.TMDBMovieDetails
import com.quadevex.tv.data.repository.MoviePlaybackProgress
import unnamed.ContentRowAdapter
import unnamed.GridViewUtils
import unnamed.RowItemSelectedListener

internal class MovieDetailsBinder(
    private val fragment: DetailsFragment,
    private val progress: MoviePlaybackProgress?,
    private val movieDetails: TMDBMovieDetails,
    private val relatedMovies: List<ContentItem>,
    private val collectionDetails: TMDBCollectionDetails?
) {
    fun bind() {
        fragment.playbackProgress = progress
        fragment.updatePlaybackProgressViews()
        fragment.trailerKey = movieDetails.trailerKey
        fragment.bindCast(movieDetails.credits?.cast)
        fragment.bindRelatedMovies(relatedMovies)

        // Show the collection row when the movie belongs to a collection
        if (collectionDetails != null) {
            // Non-null here because MovieDetailsFetcher only fetches collection details when
            // belongsToCollection is set.
            val collectionName = movieDetails.belongsToCollection!!.name
            val parts = collectionDetails.parts
            if (!parts.isNullOrEmpty()) {
                fragment.collectionSectionTitle.text = collectionName
                // At most 20 parts are kept. The year is the first four characters of the release
                // date, and scorePercent truncates voteAverage times ten, so 7.89 becomes 78.
                val collectionItems = parts.take(20).map { movie ->
                    ContentItem(
                        id = movie.id,
                        itemType = ContentItem.ItemType.MOVIE,
                        tmdbId = movie.id,
                        imdbId = movie.imdbId,
                        title = movie.title,
                        description = movie.overview,
                        posterUrl = movie.posterUrl,
                        backgroundUrl = movie.backdropUrl,
                        year = movie.releaseDate?.take(4),
                        rating = movie.voteAverage,
                        scorePercent = (movie.voteAverage?.times(10))?.toInt()
                    )
                }
                // Only the first and fifth callbacks act, forwarding clicks and long clicks to the
                // fragment; the other three are no-ops.
                val adapter = ContentRowAdapter(
                    { item -> fragment.onCollectionItemClicked(item) },
                    { _ -> },
                    { _, _ -> },
                    { _, _ -> },
                    { item -> fragment.onCollectionItemLongClicked(item) },
                    fragment.viewLifecycleOwner.lifecycleScope
                )
                adapter.submitList(collectionItems)
                fragment.collectionRow.adapter = adapter
                val collectionGrid = fragment.collectionRow
                collectionGrid.setNumRows(1)
                collectionGrid.setItemSpacing(0)
                collectionGrid.setHasFixedSize(true)
                collectionGrid.setItemViewCacheSize(10)
                collectionGrid.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ALIGNED)
                fragment.configureRow(collectionGrid, 6)
                GridViewUtils.configure(collectionGrid)
                fragment.collectionRow.setOnKeyInterceptListener(fragment.keyInterceptListener)
                fragment.collectionRow.setOnChildViewHolderSelectedListener(RowItemSelectedListener(fragment))
                fragment.collectionEmpty.visibility = View.GONE
                fragment.collectionRow.visibility = View.VISIBLE
                fragment.collectionSection.visibility = View.VISIBLE
            } else {
                // An empty or null parts list hides the whole section; when collectionDetails is
                // null, the section's visibility is left unchanged.
                fragment.collectionSection.visibility = View.GONE
            }
        }
    }
}
