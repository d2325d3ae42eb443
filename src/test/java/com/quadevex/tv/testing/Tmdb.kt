package com.quadevex.tv.testing

import android.content.Context
import androidx.room.Room
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.remote.api.TMDBApiService
import com.quadevex.tv.di.NetworkModule

/** The TMDB client as the component builds it: shared OkHttp client, then the TMDB key interceptor. */
fun tmdbApi(context: Context): TMDBApiService =
    NetworkModule.provideTmdbApiService(NetworkModule.provideTmdbRetrofit(NetworkModule.provideOkHttpClient(context)))

/** A fresh database with the app's schema, kept in memory. */
fun memoryDatabase(context: Context): AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
