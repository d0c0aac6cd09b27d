/*
 * Contract for managing RFID cards, where every change to a card is addressed by card id or
 * request object and returns a Completable that carries only success or error. The listing call
 * returns a Single of unspecified element type, so callers must cast the result.
 */
package com.selnozo.companion.globalkit.usecases.rfid

import com.selnozo.companion.globalkit.model.request.GLAddRfidCardRequest
import com.selnozo.companion.globalkit.model.request.GLRfidCardNameRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface GLRfidCards {
    fun addCard(params: GLAddRfidCardRequest): Completable
    fun removeCard(cardId: String): Completable
    fun blockCard(cardId: String): Completable
    fun unblockCard(cardId: String): Completable
    fun renameCard(cardId: String, params: GLRfidCardNameRequest): Completable
    fun getCards(): Single<*>
}
