package unnamed

/**
 * Saves the default subtitle language; "off" is stored as null.
 */
internal suspend fun PlaybackFragment.saveDefaultSubtitleLanguage(languageCode: String) {
    val normalized = languageCode.takeUnless { it == "off" }

    // The field is set only after the repository call returns.
    playerSettingsRepository.updateDefaultSubtitleLanguage(normalized)

    subtitleLanguage = normalized
}
