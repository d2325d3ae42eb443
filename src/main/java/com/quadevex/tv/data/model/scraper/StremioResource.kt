/*
 * Stream resource normalized by StremioManifest.streamResource from either entry shape.
 */
package com.quadevex.tv.data.model.scraper

data class StremioResource(
    val name: String,
    val types: List<String>,
    val idPrefixes: List<String>?
)
