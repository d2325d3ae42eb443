/*
 * Binds MediaListProvider to MediaRepository, so any class asking for MediaListProvider receives
 * whatever Hilt injects for MediaRepository.
 */
package com.quadevex.tv.di

import com.quadevex.tv.data.repository.MediaRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import unnamed.MediaListProvider

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindingsModule {
    @Binds
    abstract fun bindMediaListProvider(repository: MediaRepository): MediaListProvider
}
