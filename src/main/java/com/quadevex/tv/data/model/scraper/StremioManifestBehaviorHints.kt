/*
 * Optional flags from a manifest's behaviorHints object; each is nullable, so a missing key stays
 * null rather than false.
 */
package com.quadevex.tv.data.model.scraper

import com.google.gson.annotations.SerializedName

data class StremioManifestBehaviorHints(
    @SerializedName("adult")
    val adult: Boolean?,
    @SerializedName("p2p")
    val p2p: Boolean?,
    @SerializedName("configurable")
    val configurable: Boolean?,
    @SerializedName("configurationRequired")
    val configurationRequired: Boolean?
)
