package unnamed

/** How a row shows its cards: 2:3 posters or 16:9 backdrops (RowConfigEntity.presentation holds the name). */
enum class Presentation {
    PORTRAIT,
    LANDSCAPE_16_9,
}
