package com.quadevex.tv.data.local.dao

import androidx.room.Dao

@Dao
interface PendingTraktActionDao
