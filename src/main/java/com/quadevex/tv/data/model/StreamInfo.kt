package com.quadevex.tv.data.model

/**
 * A log tag that is private to this file.
 */
private const val TAG = "StreamInfo"
