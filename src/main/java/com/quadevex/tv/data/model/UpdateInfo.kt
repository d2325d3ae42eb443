/*
 * Release metadata read by Gson from the JSON keys named in each annotation; note that the
 * "releaseNotes" key fills releaseNotesUrl.
 */
package com.quadevex.tv.data.model

import com.google.gson.annotations.SerializedName

data class UpdateInfo(
    @SerializedName("version")
    val version: String,
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("releaseDate")
    val releaseDate: String,
    @SerializedName("apkUrl")
    val apkUrl: String,
    @SerializedName("releaseNotes")
    val releaseNotesUrl: String,
    @SerializedName("minAndroidSdk")
    val minAndroidSdk: Int,
)
