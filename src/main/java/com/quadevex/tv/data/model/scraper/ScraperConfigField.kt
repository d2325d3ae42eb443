package com.quadevex.tv.data.model.scraper

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Defines a configurable field for a scraper.
 */
data class ScraperConfigField(
    /** Field identifier */
    @SerializedName("id") val id: String,

    /** Human-readable label */
    @SerializedName("label") val label: String,

    /** Field type */
    @SerializedName("type") val type: ConfigFieldType,

    /** Description of the field */
    @SerializedName("description") val description: String? = null,

    /** Default value */
    @SerializedName("defaultValue") val defaultValue: String? = null,

    /** Selectable options */
    @SerializedName("options") val options: List<com.quadevex.tv.data.model.scraper.ConfigOption>? = null,

    /** URL placeholder */
    @SerializedName("urlPlaceholder") val urlPlaceholder: String? = null,

    /** Whether the field is required */
    @SerializedName("required") val required: Boolean = false,

    /** Minimum value */
    @SerializedName("min") val min: Int? = null,

    /** Maximum value */
    @SerializedName("max") val max: Int? = null,
) {
    companion object {
        private val gson = Gson()

        /**
         * Never throws. Null or blank input, the JSON literal null, or text that fails to parse as
         * a field list all give an empty list.
         */
        fun fromJson(json: String?): List<ScraperConfigField> {
            if (json.isNullOrBlank()) return emptyList()
            return try {
                // An anonymous TypeToken keeps the List element type, which erasure would
                // otherwise drop.
                val type = object : TypeToken<List<ScraperConfigField>>() {}.type
                gson.fromJson(json, type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

        fun toJson(fields: List<ScraperConfigField>): String = gson.toJson(fields)
    }
}
