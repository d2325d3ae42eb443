package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Tracks sync metadata per key: when it was last synced and the
 * related Trakt activity timestamp, if any.
 */
@Entity(tableName = "sync_metadata")
data class SyncMetadataEntity(
    @PrimaryKey val key: String,
    val lastSyncedAt: Long,
    val traktActivityTimestamp: String? = null,
)
