/*
 * Adapts the client's GL charging endpoints to GLChargingRepository. Use-case params are converted
 * into request objects, and wrapped responses are unwrapped into models. Every Single method
 * substitutes an empty model when the response data is null, so a missing station, contract or
 * session never errors the stream. getCurrentSession and getFullySession share one model type and
 * one transformer, differing only in the endpoint they call. startGlCharging passes the client's
 * Completable through unchanged.
 */
package vn.selnozo.chargingkit.repositories

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.datasources.remote.transformers.gl.toContractsInfoModel
import vn.selnozo.chargingkit.datasources.remote.transformers.gl.toCurrentSessionModel
import vn.selnozo.chargingkit.datasources.remote.transformers.gl.toStationDetailModel
import vn.selnozo.chargingkit.repositories.transformers.gl.toGLGetChargingStationDetailRequest
import vn.selnozo.chargingkit.repositories.transformers.gl.toGLStartChargingRequest
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingContractsInfoModel
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingCurrentSessionModel
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingStationDetailModel
import vn.selnozo.chargingkitapi.repositories.GLChargingRepository
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase
import vn.selnozo.chargingkitapi.usecase.glcharging.GLStartChargingUseCase

class GLChargingRepositoryImpl @Inject constructor(
    private val api: ChargingApiClient
) : GLChargingRepository {

    /**
     * The null check and the labelled return together amount to data?.toStationDetailModel() ?: an
     * empty model, so either null data or a null conversion falls through to the default instance.
     */
    override fun getStationDetail(param: GLGetChargingStationDetailUseCase.Param): Single<GLChargingStationDetailModel> {
        return api.getGlStationDetail(
            param.toGLGetChargingStationDetailRequest()
        ).map {
            if (it.data != null) {
                it.data?.toStationDetailModel()?.let { return@map it }
            }
            return@map GLChargingStationDetailModel()
        }
    }

    /**
     * The params become the request through toGLStartChargingRequest, and completion or error is
     * whatever the client emits.
     */
    override fun startGlCharging(param: GLStartChargingUseCase.Param): Completable {
        return api.startGlCharging(param.toGLStartChargingRequest())
    }

    /**
     * The user's charging contract; without one the model is empty (status null).
     */
    override fun getChargingContracts(): Single<GLChargingContractsInfoModel> =
        api.getGlChargingContracts().map { it.data?.toContractsInfoModel() ?: GLChargingContractsInfoModel() }

    /**
     * With no session running the model is empty, so startTime stays null and callers skip the
     * duration update.
     */
    override fun getCurrentSession(): Single<GLChargingCurrentSessionModel> =
        api.getGlCurrentSession().map { it.data?.toCurrentSessionModel() ?: GLChargingCurrentSessionModel() }

    /**
     * Same mapping and empty-model fallback as getCurrentSession, applied to the getGlFullySession
     * endpoint.
     */
    override fun getFullySession(): Single<GLChargingCurrentSessionModel> =
        api.getGlFullySession().map { it.data?.toCurrentSessionModel() ?: GLChargingCurrentSessionModel() }
}
