package com.quadevex.tv.data.model.debrid

/** Display names of the debrid services by their keys. */
object DebridService {
    private val names = mapOf(
        "realdebrid" to "Real-Debrid",
        "torbox" to "TorBox",
        "alldebrid" to "AllDebrid",
        "premiumize" to "Premiumize",
        "easydebrid" to "Paradise Cloud",
    )

    /** Known keys get their name; any other key is returned unchanged. */
    fun getDisplayName(serviceName: String): String = names[serviceName.lowercase()] ?: serviceName
}
