/*
 * Implements GLRfidRepo for card management. Lock, unlock, delete, rename and add each pass their
 * arguments to GLChargingApi and return its Completable unchanged. getRfidCards ignores the API
 * and emits a fixed two-card list from the companion object. That list is never rebuilt after a
 * changing call, so a lock, rename, add or delete never shows in later getRfidCards results.
 */
package com.selnozo.companion.globalkit.repository.stub

import com.selnozo.companion.globalkit.data.remote.GLChargingApi
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import com.selnozo.companion.globalkit.model.request.GLAddRfidCardRequest
import com.selnozo.companion.globalkit.model.request.GLRfidCardNameRequest
import com.selnozo.companion.globalkit.repository.GLRfidRepo

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class GLRfidRepoImplStub(
    private val rfidApi: GLChargingApi
) : GLRfidRepo {

    override fun lockCard(cardId: String): Completable {
        return rfidApi.lockRfidCard(cardId)
    }

    override fun unlockCard(cardId: String): Completable {
        return rfidApi.unlockRfidCard(cardId)
    }

    override fun deleteRfidCard(cardId: String): Completable {
        return rfidApi.deleteRfidCard(cardId)
    }

    override fun renameCard(cardId: String, params: GLRfidCardNameRequest): Completable {
        return rfidApi.renameRfidCard(cardId, params)
    }

    override fun addRfidCard(params: GLAddRfidCardRequest): Completable {
        return rfidApi.addRfidCard(params)
    }

    // Serves the fixed sample cards instead of calling the API
    override fun getRfidCards(): Single<List<GLRfidCardModel>> {
        // Every subscriber receives the same list instance, always in the order card 11 then card
        // 12, whatever the API would hold.
        return Single.just(rfidCards)
    }

    companion object {
        private val rfidCard11 = GLRfidCardModel(
            id = "11",
            rfidName = "Nguyen van A",
            rfidCodeNumber = "9010503104000007",
            rfideCardNumber = "0007",
            status = "ACTIVE"
        )
        private val rfidCard12 = GLRfidCardModel(
            id = "12",
            rfidName = "Nguyen van B",
            rfidCodeNumber = "9010503104000008",
            rfideCardNumber = "0008",
            status = "ACTIVE"
        )
        private val rfidCards = listOf(rfidCard11, rfidCard12)
    }
}
