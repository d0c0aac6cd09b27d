/*
 * Hilt module in the singleton component that supplies VoiceCloningMapper. Because the provider
 * has no scope annotation, every injection gets a new instance.
 */
package com.selnozo.companion.settingskit.domain.di.modules

import com.selnozo.companion.settingskit.data.transformer.VoiceCloningMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MapperModule {
    @Provides
    fun provideVoiceCloningMapper(): VoiceCloningMapper = VoiceCloningMapper()
}
