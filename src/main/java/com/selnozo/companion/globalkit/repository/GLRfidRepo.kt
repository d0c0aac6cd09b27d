/*
 * Declares RFID card operations as RxJava calls: only the card list returns data, and every change
 * to a card returns a Completable carrying no value.
 */
package com.selnozo.companion.globalkit.repository

import com.selnozo.companion.globalkit.model.request.GLAddRfidCardRequest
import com.selnozo.companion.globalkit.model.request.GLRfidCardNameRequest
import io.reactivex.rxjava3.core.Completable
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import io.reactivex.rxjava3.core.Single

/**
 * RFID Repository interface.
 */
interface GLRfidRepo {
    fun getRfidCards(): Single<List<GLRfidCardModel>>

    fun deleteRfidCard(cardId: String): Completable

    fun blockRfidCard(cardId: String): Completable

    /**
     * The card id is passed apart from the request that holds the new name.
     */
    fun renameRfidCard(
        cardId: String,
        params: GLRfidCardNameRequest
    ): Completable

    fun addRfidCard(params: GLAddRfidCardRequest): Completable

    fun activateRfidCard(cardId: String): Completable

}
