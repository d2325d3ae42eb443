/*
 * Carries one catalogue card between screens and into the continue-watching cache. The primary
 * constructor holds the stored fields. The secondary constructor folds alternate parameter names
 * into them, with the first non-null value winning: id falls back to itemId and then to tmdbId,
 * and it throws IllegalArgumentException when both type and itemType are null. voteAverage 7.5
 * becomes rating 7.5, while voteAverage 7 (an Int) becomes ratingPercentage 7 if no other
 * percentage is given. Parcelable is written by hand: writeToParcel and CREATOR walk the same
 * fields in the same order, so any field added or moved must change in both.
 */
package com.quadevex.tv.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One card of the catalogue: a movie or show, or a navigation entry (network, genre, list...).
 * Passed between screens as a navigation argument, so it is Parcelable; it is also stored as JSON
 * in the continue-watching cache.
 *
 * For navigation entries imdbId carries the target (network id, genre slug, list id or URL).
 * Ratings: rating is TMDB's 0-10 average, ratingPercentage the same as a percentage.
 */
data class ContentItem(
    val id: Int,
    val type: ItemType,
    val tmdbId: Int,
    val imdbId: String? = null,
    val title: String,
    val overview: String? = null,
    val posterUrl: String? = null,
    val backdropUrl: String? = null,
    val logoUrl: String? = null,
    val trailerUrl: String? = null,
    val year: String? = null,
    val rating: Double? = null,
    val ratingPercentage: Int? = null,
    val genres: String? = null,
    val runtime: String? = null,
    val cast: String? = null,
    val certification: String? = null,
    val imdbRating: String? = null,
    val rottenTomatoesRating: String? = null,
    val traktRating: Double? = null,
    val watchProgress: Double? = null,
    val traktWatchers: String? = null,
    val traktPlaysWeekly: String? = null,
    val liveWatchers: Double? = null,
    val totalSeasons: Int? = null,
    val totalEpisodes: Int? = null,
    val continueWatchingSeason: Int? = null,
    val continueWatchingEpisode: Int? = null,
    val continueWatchingPlaybackId: Long? = null,
    val showTitle: String? = null,
) : Parcelable {

    /**
     * Parcelled by name and rebuilt with valueOf, so a name that matches no constant throws when
     * read back; a null name falls back to MOVIE.
     */
    enum class ItemType {
        MOVIE,
        TV_SHOW,
        PERSON,
        NETWORK,
        GENRE,
        TRAKT_LIST,
        COLLECTION,
        DIRECTOR,
        PLACEHOLDER,
    }

    /**
     * The other spellings that item builders use for the same fields (itemId, itemType,
     * description, posters, backgrounds/backgroundUrl, logos, genre, contentRatings,
     * ratePercentage/scorePercent/voteCount, popularity). voteAverage is TMDB's 0-10 average when
     * given as a Double and the percentage when given as an Int.
     */
    constructor(
        id: Int? = null,
        itemId: Int? = null,
        type: ItemType? = null,
        itemType: ItemType? = null,
        tmdbId: Int,
        imdbId: String? = null,
        title: String,
        overview: String? = null,
        description: String? = null,
        posterUrl: String? = null,
        posters: String? = null,
        backdropUrl: String? = null,
        backgroundUrl: String? = null,
        backgrounds: String? = null,
        logoUrl: String? = null,
        logos: String? = null,
        year: String? = null,
        rating: Double? = null,
        voteAverage: Number? = null,
        ratingPercentage: Int? = null,
        ratePercentage: Int? = null,
        scorePercent: Int? = null,
        voteCount: Int? = null,
        genres: String? = null,
        genre: String? = null,
        runtime: String? = null,
        cast: String? = null,
        certification: String? = null,
        contentRatings: String? = null,
        traktRating: Double? = null,
        popularity: Double? = null,
        watchProgress: Double? = null,
        traktWatchers: String? = null,
        traktPlaysWeekly: String? = null,
        liveWatchers: Double? = null,
        trailerUrl: String? = null,
        totalSeasons: Int? = null,
        totalEpisodes: Int? = null,
    ) : this(
        id = id ?: itemId ?: tmdbId,
        type = requireNotNull(type ?: itemType) { "ContentItem needs a type" },
        tmdbId = tmdbId,
        imdbId = imdbId,
        title = title,
        overview = overview ?: description,
        posterUrl = posterUrl ?: posters,
        backdropUrl = backdropUrl ?: backgroundUrl ?: backgrounds,
        logoUrl = logoUrl ?: logos,
        trailerUrl = trailerUrl,
        year = year,
        rating = rating ?: (voteAverage as? Double),
        ratingPercentage = ratingPercentage ?: ratePercentage ?: scorePercent ?: voteCount ?: (voteAverage as? Int),
        genres = genres ?: genre,
        runtime = runtime,
        cast = cast,
        certification = certification ?: contentRatings,
        traktRating = traktRating ?: popularity,
        watchProgress = watchProgress,
        traktWatchers = traktWatchers,
        traktPlaysWeekly = traktPlaysWeekly,
        liveWatchers = liveWatchers,
        totalSeasons = totalSeasons,
        totalEpisodes = totalEpisodes,
    )

    /**
     * A getter over type rather than a stored field, so it is not in the primary constructor,
     * equals or the parcel.
     */
    val itemType: ItemType get() = type

    /** A movie or show that opens a details screen. */
    val isContent: Boolean get() = type == ItemType.MOVIE || type == ItemType.TV_SHOW

    /** A loading card shown before a row's items arrive. */
    val isPlaceholder: Boolean get() = type == ItemType.PLACEHOLDER

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format: createFromParcel reads field by field in exactly this
     * sequence, and a mismatch shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id and tmdbId are non-null Ints, so they use writeInt; nullable numbers further down
        // need writeValue instead.
        dest.writeInt(id)
        // The enum goes in as its name, not its ordinal, so reordering constants does not change
        // what is read back.
        dest.writeString(type.name)
        dest.writeInt(tmdbId)
        dest.writeString(imdbId)
        // title is non-null here, but readString can still return null, so the reader substitutes
        // an empty string.
        dest.writeString(title)
        dest.writeString(overview)
        dest.writeString(posterUrl)
        dest.writeString(backdropUrl)
        dest.writeString(logoUrl)
        dest.writeString(trailerUrl)
        dest.writeString(year)
        // writeValue writes a type tag before the value, or a null tag, so a null rating comes
        // back as null instead of 0.0.
        dest.writeValue(rating)
        dest.writeValue(ratingPercentage)
        dest.writeString(genres)
        dest.writeString(runtime)
        dest.writeString(cast)
        dest.writeString(certification)
        dest.writeString(imdbRating)
        dest.writeString(rottenTomatoesRating)
        dest.writeValue(traktRating)
        dest.writeValue(watchProgress)
        dest.writeString(traktWatchers)
        dest.writeString(traktPlaysWeekly)
        dest.writeValue(liveWatchers)
        dest.writeValue(totalSeasons)
        dest.writeValue(totalEpisodes)
        dest.writeValue(continueWatchingSeason)
        dest.writeValue(continueWatchingEpisode)
        // A Long? is tagged as a Long, so the cast to Long? on read matches; writing it as an Int
        // would make that cast fail.
        dest.writeValue(continueWatchingPlaybackId)
        // showTitle is the last field, and createFromParcel reads it last.
        dest.writeString(showTitle)
    }

    /**
     * The creator lives in the companion so it can be exposed as a static member of ContentItem.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItem> = object : Parcelable.Creator<ContentItem> {
            // Rebuilds the item through the primary constructor, using named arguments listed in
            // write order.
            override fun createFromParcel(source: Parcel): ContentItem {
                // readValue needs a class loader to resolve the tagged types it reads; this
                // class's own loader serves for the boxed numbers used here.
                val loader = ContentItem::class.java.classLoader
                return ContentItem(
                    id = source.readInt(),
                    type = ItemType.valueOf(source.readString() ?: ItemType.MOVIE.name),
                    tmdbId = source.readInt(),
                    imdbId = source.readString(),
                    title = source.readString() ?: "",
                    overview = source.readString(),
                    posterUrl = source.readString(),
                    backdropUrl = source.readString(),
                    logoUrl = source.readString(),
                    trailerUrl = source.readString(),
                    year = source.readString(),
                    rating = source.readValue(loader) as Double?,
                    ratingPercentage = source.readValue(loader) as Int?,
                    genres = source.readString(),
                    runtime = source.readString(),
                    cast = source.readString(),
                    certification = source.readString(),
                    imdbRating = source.readString(),
                    rottenTomatoesRating = source.readString(),
                    traktRating = source.readValue(loader) as Double?,
                    watchProgress = source.readValue(loader) as Double?,
                    traktWatchers = source.readString(),
                    traktPlaysWeekly = source.readString(),
                    liveWatchers = source.readValue(loader) as Double?,
                    totalSeasons = source.readValue(loader) as Int?,
                    totalEpisodes = source.readValue(loader) as Int?,
                    continueWatchingSeason = source.readValue(loader) as Int?,
                    continueWatchingEpisode = source.readValue(loader) as Int?,
                    continueWatchingPlaybackId = source.readValue(loader) as Long?,
                    showTitle = source.readString(),
                )
            }

            // Gives typed arrays to framework code that unparcels lists of items.
            override fun newArray(size: Int): Array<ContentItem?> = arrayOfNulls(size)
        }
    }
}
