package com.quadevex.tv.data.model.trakt

/** POST oauth/device/code. Property names follow the JSON keys. */
data class TraktDeviceCodeResponse(
    val device_code: String = "",
    val user_code: String = "",
    val verification_url: String = "",
    val expires_in: Int = 0,
    val interval: Int = 5,
)
