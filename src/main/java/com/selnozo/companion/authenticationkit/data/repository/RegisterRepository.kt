/*
 * Contract for registration and consent: legal texts, Auth0 sign-up, verification-email resend,
 * password reset and the vehicle's data-sharing consent. The account calls return RxJava types.
 * The vehicle-consent and privacy-content calls are suspend functions or Flows.
 */
package com.selnozo.companion.authenticationkit.data.repository

import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.authenticationkit.data.persistent.model.Term
import com.selnozo.companion.core.model.VehicleDataConsent
import com.selnozo.companion.core.utils.DataPrivacyType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

interface RegisterRepository {
    fun getDataPrivacy(countryCode: String?, dataType: DataPrivacyType): Single<String>
    fun getTermCondition(language: String, type: String): Single<Term>
    fun signUp(dataUser: DataUserSignUp): Completable
    fun resendEmail(email: String): Completable
    /**
     * Emits Unit only as a signal that the request finished; the reset response itself is not
     * exposed.
     */
    fun forgotPassword(accountName: String): Observable<Unit>

    /**
     * True once both data-sharing consents of the vehicle are given.
     */
    suspend fun isConsentConfirmed(vinCode: String): Boolean
    suspend fun getDataPrivacyContent(dataType: DataPrivacyType): String?
    fun observeConsent(vinCode: String): Flow<VehicleDataConsent>
}
