/*
 * Manages RFID cards by passing each call straight to the RFID repository. Adding, removing,
 * blocking, unblocking and renaming report only completion, while getCards emits a value whose
 * type callers must cast.
 */
package com.selnozo.companion.globalkit.usecases.impl.rfid

import com.selnozo.companion.globalkit.model.request.GLAddRfidCardRequest
import com.selnozo.companion.globalkit.model.request.GLRfidCardNameRequest
import com.selnozo.companion.globalkit.repository.GLRfidRepo
import com.selnozo.companion.globalkit.usecases.rfid.GLRfidCards
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GLRfidCardsImpl @Inject constructor(private val rfidRepo: GLRfidRepo) : GLRfidCards {
    override fun addCard(params: GLAddRfidCardRequest): Completable {
        return rfidRepo.addRfidCard(params)
    }

    /**
     * Removal maps to deleteRfidCard on the repository.
     */
    override fun removeCard(cardId: String): Completable {
        return rfidRepo.deleteRfidCard(cardId)
    }

    override fun blockCard(cardId: String): Completable {
        return rfidRepo.blockRfidCard(cardId)
    }

    /**
     * Unblocking is done through activateRfidCard.
     */
    override fun unblockCard(cardId: String): Completable {
        return rfidRepo.activateRfidCard(cardId)
    }

    /**
     * The card id and the new-name request are passed as separate arguments.
     */
    override fun renameCard(cardId: String, params: GLRfidCardNameRequest): Completable {
        return rfidRepo.renameRfidCard(cardId, params)
    }

    override fun getCards(): Single<*> {
        return rfidRepo.getRfidCards()
    }
}
