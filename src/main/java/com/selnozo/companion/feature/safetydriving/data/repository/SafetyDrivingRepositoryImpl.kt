/*
 * Fetches driving-score history, the current score and guideline content from SafetyDrivingApi,
 * each in a cold flow that makes its calls only when collected. Collecting the history flow also
 * caches its histories for findDrivingScore, so a history load must complete before lookups can
 * find anything.
 */
package com.selnozo.companion.feature.safetydriving.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreData
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreGuide
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreHistoryData
import com.selnozo.companion.feature.safetydriving.data.remote.SafetyDrivingApi
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class SafetyDrivingRepositoryImpl @Inject constructor(
    private val api: SafetyDrivingApi
) : SafetyDrivingRepository {
    // Scores from the most recently loaded history, used by findDrivingScore
    @Volatile
    private var drivingScores: List<DrivingScoreData> = emptyList()

    override fun getDrivingScoreHistory(
        vehicle: Vehicle?,
        timeRange: String,
    ): Flow<DrivingScoreHistoryData> = flow {
        // A null vehicle, or missing type fields, sends empty strings to the API instead of
        // failing locally.
        val response =
            api.getDrivingScoreHistory(
                vinCode = vehicle?.vinCode.orEmpty(),
                marketingName = vehicle?.vehicleType?.marketingName?.value.orEmpty(),
                variant = vehicle?.vehicleType?.variant?.value.orEmpty(),
                timeRange = timeRange
            )
        // The cache is replaced before emitting, so a collector reacting to the emission can
        // already look scores up; null data throws to the collector instead.
        response.data?.let {
            drivingScores = it.histories
            emit(it)
        } ?: throw Exception("Data is null")
    }

    override fun getDrivingScore(vehicle: Vehicle?): Flow<DrivingScoreData> = flow {
        val response =
            api.getDrivingScore(
                vinCode = vehicle?.vinCode.orEmpty(),
                marketingName = vehicle?.vehicleType?.marketingName?.value.orEmpty(),
                variant = vehicle?.vehicleType?.variant?.value.orEmpty()
            )
        // Null data ends the flow with an exception, without emitting anything.
        response.data?.let { emit(it) } ?: throw Exception("Data is null")
    }

    override fun getDrivingScoreGuideline(
        vehicle: Vehicle?,
    ): Flow<DrivingScoreGuide> = flow {
        // Factors and tips are fetched one after the other; a missing items list becomes an empty
        // list, so this flow never fails on null data.
        val factors = api.getDrivingScoreGuide(
            type = "DRIVING_FACTOR",
            marketingName = vehicle?.vehicleType?.marketingName?.value.orEmpty(),
            variant = vehicle?.vehicleType?.variant?.value.orEmpty()
        )
        val tips = api.getDrivingScoreGuide(
            type = "DRIVING_TIP",
            marketingName = vehicle?.vehicleType?.marketingName?.value.orEmpty(),
            variant = vehicle?.vehicleType?.variant?.value.orEmpty()
        )
        emit(
            DrivingScoreGuide(
                factors = factors.data?.items.orEmpty(),
                tips = tips.data?.items.orEmpty()
            )
        )
    }

    override fun findDrivingScore(vinCode: String, id: String): DrivingScoreData? {
        // Matches on period only; null when no cached score matches, including before any history
        // load.
        return drivingScores.firstOrNull { it.period == id }
    }
}
