package com.quadevex.tv.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One content row of a screen. position is the user's order; defaultPosition is the shipped one.
 */
@Entity(
    tableName = "row_config",
    indices = [Index(value = ["screenType", "position"])]
)
data class RowConfigEntity(
    @PrimaryKey val id: String,
    val screenType: String,
    val title: String,
    val rowType: String,
    val contentType: String?,
    val presentation: String,
    val dataSourceUrl: String?,
    val defaultPosition: Int,
    val position: Int,
    val enabled: Boolean,
    val requiresAuth: Boolean,
    val pageSize: Int,
    val isSystemRow: Boolean,
)
