package com.quadevex.tv.data.model

/** The debrid services the app can resolve streams through. */
enum class DebridProvider(val displayName: String) {
    PREMIUMIZE("Premiumize"),
    REAL_DEBRID("Real-Debrid"),
    ALL_DEBRID("AllDebrid"),
    TORBOX("TorBox"),
    EASY_DEBRID("Paradise Cloud"),
}
