/*
 * Exposes the concrete repository provider under the RemoteRepository type for injection across
 * the singleton component.
 */
package com.selnozo.companion.remotecontrolskit.di.module

import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepositoryProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * The provider is returned unchanged, so any sharing depends on how RemoteRepositoryProvider
     * itself is scoped.
     */
    @Provides
    fun provideRemoteRepository(remoteRepositoryProvider: RemoteRepositoryProvider): RemoteRepository =
        remoteRepositoryProvider
}
