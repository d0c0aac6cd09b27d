/*
 * Hilt module that turns the shared Retrofit instance into implementations of the routine, action
 * and voice-cloning API interfaces for the singleton component.
 */
package com.selnozo.companion.settingskit.domain.di.modules

import com.selnozo.companion.settingskit.domain.api.ActionApi
import com.selnozo.companion.settingskit.domain.api.RoutineApi
import com.selnozo.companion.settingskit.domain.api.VoiceCloningApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {
    /**
     * The method has no scope annotation, so each injection gets its own Retrofit proxy, and all
     * the proxies use the same Retrofit configuration.
     */
    @Provides
    fun provideRoutineApi(retrofit: Retrofit): RoutineApi {
        return retrofit.create(RoutineApi::class.java)
    }

    @Provides
    fun provideActionApi(retrofit: Retrofit): ActionApi {
        return retrofit.create(ActionApi::class.java)
    }

    @Provides
    fun provideVoiceCloningApi(retrofit: Retrofit): VoiceCloningApi {
        return retrofit.create(VoiceCloningApi::class.java)
    }
}
