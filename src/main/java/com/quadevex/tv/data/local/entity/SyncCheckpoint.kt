package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Checkpoint for resumable sync operations.
 * Tracks the current page and progress of a paginated sync.
 */
@Entity(tableName = "sync_checkpoints")
data class SyncCheckpoint(
    @PrimaryKey val syncType: String,
    val currentPage: Int = 0,
    val isInProgress: Boolean = false,
    val itemsSynced: Int = 0,
    val totalItems: Int? = null,
    val startedAt: Long = System.currentTimeMillis(),
    val lastUpdatedAt: Long = System.currentTimeMillis(),
)
