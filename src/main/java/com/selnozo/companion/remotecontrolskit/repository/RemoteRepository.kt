/*
 * Declares the remote-control operations as RxJava streams. Guide-info lookup yields a Single
 * list, while wake-up, session start, pairing data and command sending only signal completion or
 * failure.
 */
package com.selnozo.companion.remotecontrolskit.repository

import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface RemoteRepository {

    /**
     * marketingName may be null. In the provider, a response with no data payload becomes an empty
     * list rather than an error.
     */
    fun getActivateRemoteInfo(language: String, marketingName: String?): Single<List<ActivateGuideInfo>>

    fun wakeUp(): Completable

    fun sendPairData(encryptedCSR: String,
                     otp: String,
                     phoneNumber: String?,
                     email: String?,
                     seed: String,
                     sessionId: String): Completable

    fun sendRemoteData(
            messageName: String,
            messageContent: String,
            sessionId: String,
            timestamp: String,
            signature: String,
            tag: String?,
            userId: String
    ): Completable

    fun startPairSession(ssid: String,
                         phoneNumber: String?,
                         email: String?,
                         retry: Boolean): Completable
}
