/*
 * Hilt module binding each repository interface to a concrete class injected through its
 * constructor, so consumers depend only on the interfaces.
 */
package com.selnozo.companion.settingskit.domain.di.modules

import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider
import com.selnozo.companion.settingskit.data.repository.IActionRepository
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository
import com.selnozo.companion.settingskit.data.repository.IVoiceCloningRepository
import com.selnozo.companion.settingskit.data.repository.VirtualAssistantRepositoryProvider
import com.selnozo.companion.settingskit.data.repository.VoiceCloningRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    /**
     * Only upcasts the injected provider; its lifetime follows whatever scope that class declares,
     * because this binding adds none.
     */
    @Provides
    fun provideVirtualAssistantRepository(vaRepositoryProvider: VirtualAssistantRepositoryProvider): IVirtualAssistantRepository =
        vaRepositoryProvider

    /**
     * Whatever the method and parameter names say, this binds IActionRepository to
     * ActionRepositoryProvider.
     */
    @Provides
    fun provideWeatherRepository(
        weatherRepositoryProvider: ActionRepositoryProvider,
    ): IActionRepository = weatherRepositoryProvider

    /**
     * Same pattern: the concrete VoiceCloningRepository is handed out as IVoiceCloningRepository.
     */
    @Provides
    fun provideVoiceCloningRepository(repository: VoiceCloningRepository): IVoiceCloningRepository = repository
}
