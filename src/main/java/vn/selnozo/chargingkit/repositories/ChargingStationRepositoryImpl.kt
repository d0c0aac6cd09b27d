/*
 * Implements the charging station repository by forwarding each call to the remote API client and
 * converting the response's data field into domain models. Most reads return RxJava Singles that
 * fall back to an empty list or a default object when data is null. Detail and start calls instead
 * fail the Single with a NullPointerException. Feedback is sent as a multipart form of text fields
 * plus compressed images, which is why the application context is injected. The search filter is
 * read through a cold Flow and written through a suspend call, and three status queries share one
 * endpoint, differing only in the mapper applied.
 */
package vn.selnozo.chargingkit.repositories

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import vn.selnozo.chargingkit.datasources.remote.transformers.toStartChargingSessionInfo

import vn.selnozo.chargingkit.datasources.remote.transformers.toSessionInfo

import vn.selnozo.chargingkit.repositories.transformers.toSmartSocketChargingRequest

import vn.selnozo.chargingkitapi.usecase.StartSmartSocketChargingUseCase

import vn.selnozo.chargingkitapi.models.SmartSocketStartChargingSessionInfo

import vn.selnozo.chargingkitapi.models.SmartSocketSessionInfo

import vn.selnozo.chargingkitapi.models.ChargingStationStatus

import android.content.Context
import com.selnozo.companion.core.utils.FileUtils
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.datasources.remote.models.request.RemoteRequestChargingAvailability
import vn.selnozo.chargingkit.datasources.remote.models.request.RequestSearchChargingStation
import vn.selnozo.chargingkit.datasources.remote.models.toRemoteStationSearchFilter
import vn.selnozo.chargingkit.datasources.remote.models.toStationSearchFilter
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingSlot
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingStation
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingStationDetail
import vn.selnozo.chargingkit.datasources.remote.transformers.toGSMChargingSessionInfo
import vn.selnozo.chargingkit.datasources.remote.transformers.toGSMStartChargingSessionInfo
import vn.selnozo.chargingkit.repositories.request.ChargingStationsStatusRequest
import vn.selnozo.chargingkit.repositories.transformers.toGSMStartChargingRequest
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.models.GSMStartChargingSessionInfo
import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.FeedbackChargingStation
import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase
import java.io.File

class ChargingStationRepositoryImpl @Inject constructor(
    private val api: ChargingApiClient,
    @ApplicationContext private val appContext: Context
) : ChargingStationRepository {

    /**
     * Builds a multipart/form-data body: the two text fields come first, then one part per image
     * that survives compression, all under the repeated field name "images".
     */
    private fun buildFeedbackBody(
        params: FeedbackChargingStation.Param
    ): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart("stationId", params.stationId)
            addFormDataPart("feedback", params.feedback)
            // A null filesPath adds no image parts. A file is dropped when compressImage returns
            // null. The extension comes from the optimized file, not the original path.
            params.filesPath
                ?.map { File(it) }
                ?.mapNotNull { FileUtils.compressImage(it, appContext) }
                ?.map {
                    // Takes everything from the first dot onward, so "photo.jpg" gives ".jpg" and
                    // "a.b.png" gives ".b.png". A name with no dot, or one whose only dot is at
                    // index 0, falls back to ".jpg".
                    val extension = it.name.let { name ->
                        val index = name.indexOf('.')
                        if (index > 0) name.substring(index) else ".jpg"
                    }
                    // The server-side file name is built from the current time in milliseconds
                    // plus the extension. asRequestBody is called without a media type, so the
                    // part carries no content type of its own.
                    MultipartBody.Part.createFormData(
                        "images",
                        "android_${System.currentTimeMillis()}$extension",
                        it.asRequestBody()
                    )
                }
                ?.forEach { addPart(it) }
        }
        return builder.build()
    }

    override suspend fun sendFeedback(params: FeedbackChargingStation.Param) {
        // The API response is discarded, and any exception thrown by the suspend call reaches the
        // caller of sendFeedback.
        api.submitFeedback(buildFeedbackBody(params = params))
    }

    override fun getChargingStationsAvailable(
        locationID: String,
        duration: String
    ): Single<List<ChargingSlot>> {
        // A null data field becomes an empty list rather than an error, so callers cannot tell "no
        // slots" from "no data".
        return api
            .checkChargingAvailability(
                req = RemoteRequestChargingAvailability(
                    locationId = locationID,
                    duration = duration
                )
            )
            .map { response ->
                response.data?.map { it.toChargingSlot() } ?: listOf()
            }
    }

    /**
     * A null location pair sends both latitude and longitude as null. Each component of a non-null
     * pair can also be null on its own.
     */
    override fun getChargingStationsByLocation(
        size: Int,
        location: Pair<Double?, Double?>?,
        province: String?,
        district: String?,
        wattageTypes: List<String>?,
        parkingFee: Boolean?,
        freeParking: Boolean?,
        excludeFavorite: Boolean
    ): Single<List<ChargingStation>> {
        // page is left to the API's default
        return api
            .getChargingStationsByLocation(
                size = size,
                request = RequestSearchChargingStation(
                    latitude = location?.first,
                    longitude = location?.second,
                    province = province,
                    district = district,
                    wattageTypes = wattageTypes,
                    parkingFee = parkingFee,
                    freeParking = freeParking,
                    excludeFavorite = excludeFavorite
                )
            )
            .map { response ->
                response.data?.map { it.toChargingStationDetail() } ?: listOf()
            }
    }


    override fun getSettingStationSearchFilter(): Flow<StationSearchFilter?> {
        // The Flow is cold: every collection makes a fresh API call and emits exactly one value,
        // which is null when the response has no data.
        return flow {
            emit(api.getStationSearchFilter().data?.toStationSearchFilter())
        }
    }

    override suspend fun searchStations(request: StationSearchFilter) {
        // Only sends the converted filter to the API. Nothing is returned, and no stations are
        // fetched here.
        api.setStationSearchFilter(request.toRemoteStationSearchFilter())
    }


    override fun getGSMChargingSessions(): Single<GSMChargingSessionInfo> {
        return api
            .getGsmChargingSessions()
            .map { response ->
                if (!response.data.isNullOrEmpty()) {
                    // The isNullOrEmpty check above ensures first() has an element; only that
                    // first session is mapped and any others are ignored.
                    response.data?.first()!!.toGSMChargingSessionInfo()
                } else {
                    GSMChargingSessionInfo()
                }
            }
    }

    override fun getGSMChargingSessionsDetail(id: String): Single<GSMChargingSessionInfo> {
        // Missing data throws inside map, which RxJava turns into an onError of the returned
        // Single instead of a crash on the caller's thread.
        return api.getGsmChargingSession(id).map { resp ->
            resp.data?.toGSMChargingSessionInfo() ?: throw NullPointerException("HERE-129")
        }
    }

    override fun getChargingStationInfo(locationId: String): Single<ChargingStation> {
        // Wraps the single id in a one-element list for the shared status endpoint. If nothing
        // comes back, a default ChargingStation is emitted.
        return api.getStationsStatus(
            ChargingStationsStatusRequest(listOf(locationId))
        ).map { response ->
            response.data
                ?.firstOrNull()
                ?.toChargingStation() ?: ChargingStation()
        }
    }

    override fun getChargingStationListInfo(stationIds: List<String>): Single<List<ChargingStation>> {
        // The result follows the order and length of the response, not of stationIds, so unknown
        // ids simply produce no entry.
        return api.getStationsStatus(
            ChargingStationsStatusRequest(stationIds)
        ).map { response ->
            response.data?.map { it.toChargingStation() } ?: listOf()
        }
    }

    override fun getChargingStationsStatus(stationIds: List<String>): Single<List<ChargingStationStatus>> {
        // Uses the same request as getChargingStationListInfo but maps the response with the
        // shared GetChargingStationsStatus object.
        return api.getStationsStatus(ChargingStationsStatusRequest(stationIds)).map(GetChargingStationsStatus)
    }

    override fun checkAvailableStations(stationIds: List<String>): Single<List<Pair<String, Boolean>>> {
        // Same request again, mapped to (id, available) pairs by StationIsAvailable.
        return api.getStationsStatus(ChargingStationsStatusRequest(stationIds)).map(StationIsAvailable)
    }

    override fun startCharging(param: StartSmartSocketChargingUseCase.Param): Single<SmartSocketStartChargingSessionInfo> {
        // Like the detail calls, a start response without data fails the Single rather than
        // emitting a default.
        return api.startSmartSocketCharging(param.toSmartSocketChargingRequest()).map { response ->
            response.data?.toStartChargingSessionInfo() ?: throw NullPointerException("HERE-134")
        }
    }

    /**
     * The first session the backend lists; an empty list gives an empty session, like the GSM one.
     */
    override fun getSession(): Single<SmartSocketSessionInfo> {
        return api.getSmartSocketSessions().map { response ->
            response.data?.firstOrNull()?.toSessionInfo() ?: SmartSocketSessionInfo()
        }
    }

    override fun getSessionDetail(id: String): Single<SmartSocketSessionInfo> {
        return api.getSmartSocketSession(id).map { resp ->
            resp.data?.toSessionInfo() ?: throw NullPointerException("HERE-130")
        }
    }

    override fun startChargingGSM(
        param: StartGSMChargingUseCase.Param
    ): Single<GSMStartChargingSessionInfo> {
        return api.startGsmCharging(
            param.toGSMStartChargingRequest()
        ).map { response ->
            response.data?.toGSMStartChargingSessionInfo()
                ?: throw NullPointerException("HERE-133")
        }
    }
}
