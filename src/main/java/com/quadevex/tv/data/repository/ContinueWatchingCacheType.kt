package com.quadevex.tv.data.repository

import com.google.gson.reflect.TypeToken
import com.quadevex.tv.data.model.ContentItem

/** Type token for continue watching cache types. */
class ContinueWatchingCacheType : TypeToken<List<ContentItem>>()
