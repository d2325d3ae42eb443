package com.quadevex.tv.data.model.debrid

/** One service's row in the library screen. */
data class DebridServiceSection(
    val serviceName: String,
    val displayName: String,
    val items: List<DebridFileItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
) {
    val serviceDisplayName: String get() = displayName
}
