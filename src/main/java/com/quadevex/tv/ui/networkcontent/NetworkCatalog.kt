package com.quadevex.tv.ui.networkcontent

import com.quadevex.tv.data.model.Network

/**
 * The streaming networks the home screen offers. Each network's titles are two curated Trakt
 * lists kept under one catalogue account ([LIST_OWNER]): "<id>-movies" and "<id>-shows".
 */
object NetworkCatalog {
    /** The Trakt user whose public lists hold the network catalogues. */
    const val LIST_OWNER = "quadevex"

    private fun network(id: String, name: String) = Network(
        id = id,
        name = name,
        traktUrl = "https://trakt.tv/users/$LIST_OWNER/lists/$id-movies",
        secondTraktUrl = "https://trakt.tv/users/$LIST_OWNER/lists/$id-shows",
        type = NetworkType.MIXED,
    )

    val networks: List<Network> = listOf(
        network("netflix", "Netflix"),
        network("disney-plus", "Disney+"),
        network("prime-video", "Prime Video"),
        network("apple-tv-plus", "Apple TV+"),
        network("max", "Max"),
        network("hulu", "Hulu"),
        network("paramount-plus", "Paramount+"),
        network("peacock", "Peacock"),
    )
}
