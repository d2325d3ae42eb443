package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty Hilt module installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class SingletonModule {
}
