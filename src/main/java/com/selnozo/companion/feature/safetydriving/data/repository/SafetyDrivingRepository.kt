/*
 * Declares how safety-driving features load score history, the current score and guidance as
 * flows, plus a direct lookup in already-loaded data.
 */
package com.selnozo.companion.feature.safetydriving.data.repository

import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreData
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreGuide
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreHistoryData
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.flow.Flow

interface SafetyDrivingRepository {
    fun getDrivingScoreHistory(vehicle: Vehicle?, timeRange: String): Flow<DrivingScoreHistoryData>

    fun getDrivingScore(vehicle: Vehicle?): Flow<DrivingScoreData>

    fun getDrivingScoreGuideline(vehicle: Vehicle?): Flow<DrivingScoreGuide>

    /**
     * Synchronous, unlike the other methods: the implementation answers from data loaded earlier
     * rather than making a new request.
     */
    fun findDrivingScore(vinCode: String, id: String): DrivingScoreData?
}
