package com.quadevex.tv.di

import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilityModule {
    /** One pool shared by the screens' row lists, so rows reuse each other's card views. */
    @Provides
    @Singleton
    fun provideSharedViewPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
}
