/*
 * Implements the remote repository by forwarding each call to RemoteApi and packing the separate
 * arguments into request objects for pairing, session and command calls. Only the guide-info
 * lookup reshapes its result: the response's data payload becomes a list holding at most one
 * ActivateGuideInfo. No state is kept between calls, and the provider adds no error handling, so
 * API errors reach callers unchanged.
 */
package com.selnozo.companion.remotecontrolskit.repository

import javax.inject.Inject

import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi
import com.selnozo.companion.remotecontrolskit.domain.request.PairDataRequest
import com.selnozo.companion.remotecontrolskit.domain.request.PairSessionRequest
import com.selnozo.companion.remotecontrolskit.domain.request.RemoteDataRequest
import com.selnozo.companion.remotecontrolskit.persitent.model.ActivateGuideInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteRepositoryProvider @Inject constructor(private val remoteApi: RemoteApi) : RemoteRepository {

    override fun getActivateRemoteInfo(language: String, marketingName: String?): Single<List<ActivateGuideInfo>> {
        return remoteApi.getActivateInfo(language, marketingName).map { response ->
            val data = response.data ?: return@map emptyList()
            // A present payload becomes a one-element list. The list type would allow more
            // entries, but this path never yields more than one.
            listOf(ActivateGuideInfo.fromDto(data))
        }
    }

    override fun wakeUp(): Completable {
        return remoteApi.wakeUp()
    }

    override fun sendPairData(encryptedCSR: String,
                              otp: String,
                              phoneNumber: String?,
                              email: String?,
                              seed: String,
                              sessionId: String): Completable {
        // Arguments are passed by position, so their order must match PairDataRequest's
        // constructor. Phone number and email may both be null.
        return remoteApi.sendPairData(
                PairDataRequest(
                        encryptedCSR,
                        otp,
                        phoneNumber,
                        email,
                        seed,
                        sessionId,
                )
        )
    }

    override fun sendRemoteData(
            messageName: String,
            messageContent: String,
            sessionId: String,
            timestamp: String,
            signature: String,
            tag: String?,
            userId: String
    ): Completable {
        // Values are forwarded exactly as given, and nothing is computed or signed here. Argument
        // order must match RemoteDataRequest's constructor.
        return remoteApi.sendCommand(
                RemoteDataRequest(
                        messageName,
                        messageContent,
                        sessionId,
                        timestamp,
                        signature,
                        tag,
                        userId,
                )
        )
    }

    override fun startPairSession(ssid: String,
                                  phoneNumber: String?,
                                  email: String?,
                                  retry: Boolean): Completable {
        // Starting a pair session goes to the verifySession endpoint. The retry flag is carried in
        // the request unchanged.
        return remoteApi.verifySession(
                PairSessionRequest(
                        ssid,
                        phoneNumber,
                        email,
                        retry,
                )
        )
    }
}
