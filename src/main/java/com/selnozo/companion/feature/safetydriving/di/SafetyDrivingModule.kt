/*
 * Hilt bindings for the safe-driving feature, installed in the singleton component. The API
 * interface is built from the shared Retrofit instance. The repository binding is chosen from the
 * build config each time it is provided. In demo mode callers get an inline stub instead of the
 * injected implementation, so nothing reaches the network.
 */
package com.selnozo.companion.feature.safetydriving.di

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreData
import com.selnozo.companion.feature.safetydriving.data.remote.SafetyDrivingApi
import com.selnozo.companion.feature.safetydriving.data.repository.SafetyDrivingRepository
import com.selnozo.companion.feature.safetydriving.data.repository.SafetyDrivingRepositoryImpl
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class  SafetyDrivingModule {

    @Provides
    fun provideSafetyDrivingApi(retrofit: Retrofit): SafetyDrivingApi {
        return retrofit.create(SafetyDrivingApi::class.java)
    }

    @Provides
    fun provideSafetyDrivingRepository(
        impl : SafetyDrivingRepositoryImpl,
        buildConfigManager: BuildConfigManager,
    ): SafetyDrivingRepository {

        // The implementation is still constructed and injected even when demo mode discards it,
        // because it is a plain parameter rather than a lazy one.
        return if (buildConfigManager.isDemoMode()) {
            object : SafetyDrivingRepository {
                override fun getDrivingScore(vehicle: Vehicle?): Flow<Nothing> {
                    // Every stub flow completes without emitting, so collectors see no score,
                    // history or guideline at all.
                    return emptyFlow()
                }

                override fun getDrivingScoreHistory(vehicle: Vehicle?, timeRange: String): Flow<Nothing> {
                    return emptyFlow()
                }

                override fun getDrivingScoreGuideline(vehicle: Vehicle?): Flow<Nothing> {
                    return emptyFlow()
                }

                override fun findDrivingScore(vinCode: String, id: String): DrivingScoreData {
                    return DrivingScoreData(null, null, null, null, null)
                }
            }
        } else {
            impl
        }
    }
}
