package com.quadevex.tv.data.repository

import com.quadevex.tv.data.model.scraper.ScraperDisclaimer

    /**
 * Check if a scraper disclaimer has been accepted.
 * Returns false if the disclaimer content has changed (hash mismatch).
 *
 * @param disclaimer The disclaimer from the manifest
 * @param scraperId The scraper ID
 * @return True if the disclaimer has been accepted with the current version
 */
    internal suspend fun ScraperManifestRepository.isScraperDisclaimerAcceptedBody(
    disclaimer: ScraperDisclaimer,
    scraperId: String
): Boolean {
    // Acceptance counts only for this exact content hash. Once the disclaimer text changes, the
    // old acceptance no longer matches and must be given again.
    val hash = disclaimer.contentHash()
    return scraperDisclaimerDao.isAcceptedWithHash(scraperId, hash)
}
