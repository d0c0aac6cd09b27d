/*
 * Exposes RFID card operations by handing each call straight to the charging API. The command
 * methods return the API's Completable unchanged. Only the card list is transformed, from the
 * response wrapper into a list of domain card models.
 */
package com.selnozo.companion.globalkit.repository.impl

import com.selnozo.companion.globalkit.data.remote.GLChargingApi
import com.selnozo.companion.globalkit.data.remote.transformers.toRfidCardModel
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import com.selnozo.companion.globalkit.model.request.GLAddRfidCardRequest
import com.selnozo.companion.globalkit.model.request.GLRfidCardNameRequest
import com.selnozo.companion.globalkit.repository.GLRfidRepo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GLRfidRepoImpl @Inject constructor(private val rfidApi: GLChargingApi) : GLRfidRepo {
    override fun activateRfidCard(cardId: String): Completable = rfidApi.activateRfidCard(cardId)
    override fun deleteRfidCard(cardId: String): Completable = rfidApi.deleteRfidCard(cardId)
    /**
     * Blocking a card is sent as the API's deactivate call, the counterpart of activateRfidCard.
     */
    override fun blockRfidCard(cardId: String): Completable = rfidApi.deactivateRfidCard(cardId)
    override fun renameRfidCard(cardId: String, params: GLRfidCardNameRequest): Completable = rfidApi.updateRfidCardName(cardId, params)
    override fun addRfidCard(params: GLAddRfidCardRequest): Completable = rfidApi.addRfidCard(params)
    override fun getRfidCards(): Single<List<GLRfidCardModel>> = rfidApi.getRfidCards()
        // the empty list is discarded here; the error still reaches the subscriber
        .doOnError { emptyList<GLRfidCardModel>() }
        .map {
            // A response with null data yields an empty list, so callers see an empty result and a
            // missing one the same way.
            it.data?.map { rfidData -> rfidData.toRfidCardModel() } ?: emptyList()
        }
}
