package unnamed

/** The season chips of the details screen (ShowDetailsApplier's name for them). */
typealias SeasonAdapter = SeasonChipAdapter
