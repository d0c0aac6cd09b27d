/*
 * Implements registration over the app's register API and Auth0. Legal texts come from the
 * register API and are reduced to their content or a Term. Account creation and password reset go
 * to Auth0, with client and connection values taken from the network config. Vehicle consent is
 * read through suspend API calls. No results are cached, so each call is a fresh request.
 */
package com.selnozo.companion.authenticationkit.data.repository

import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.authenticationkit.data.persistent.model.Term
import com.selnozo.companion.authenticationkit.domain.api.Auth0Api
import com.selnozo.companion.authenticationkit.domain.api.RegisterApi
import com.selnozo.companion.authenticationkit.domain.request.ResendEmailRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0CreateUserRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0ResetPasswordRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0UserMetadata
import com.selnozo.companion.core.model.VehicleDataConsent
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.corenetwork.config.INetworkConfig

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

class RegisterRepositoryProvider @Inject constructor(
    private val networkConfig: INetworkConfig,
    private var registerApi: RegisterApi,
    private var auth0Api: Auth0Api
) : RegisterRepository {

    override fun getDataPrivacy(countryCode: String?, dataType: DataPrivacyType): Single<String> {
        // A response without data or content yields an empty string, not an error, so callers
        // cannot tell missing text from empty text.
        return registerApi.getDataPrivacy(countryCode, dataType.value).map {
            it.data?.content.orEmpty()
        }
    }

    override fun getTermCondition(language: String, type: String): Single<Term> {
        return registerApi.getTermCondition(
            language = language,
            type = type
        ).map {
            // Unlike getDataPrivacy, missing data fails the Single with a NullPointerException
            // instead of producing an empty Term.
            it.data?.let { dto -> Term.fromDto(dto) } ?: throw NullPointerException("HERE-126")
        }
    }

    @Suppress("MaxLineLength")
    override fun signUp(dataUser: DataUserSignUp): Completable {
        // When no full name is given, it is built from first and last name, e.g. "Ann" and "Lee"
        // become "Ann Lee". The e-mail opt-in flag is sent as the string "true" or "false".
        return auth0Api.createUser(
            Auth0CreateUserRequest(
                clientId = networkConfig.fallbackUrlProvider(),
                email = dataUser.email,
                password = dataUser.password,
                connection = networkConfig.uatUrlProvider(),
                username = dataUser.userName,
                givenName = dataUser.firstName,
                familyName = dataUser.lastName,
                name = dataUser.name ?: (dataUser.firstName + " " + dataUser.lastName),
                userMetadata = Auth0UserMetadata(
                    receiveInfoEmail = dataUser.isReceiveEmail.toString(),
                    language = dataUser.lang,
                    salutation = dataUser.salutation,
                    country = dataUser.country,
                ),
            ),
        )
    }

    override fun resendEmail(email: String): Completable {
        return registerApi.resendVerificationEmail(
            ResendEmailRequest(email)
        )
    }

    override fun forgotPassword(accountName: String): Observable<Unit> {
        // map {} drops the reset response, so subscribers get one Unit per response, or the error.
        return auth0Api.resetPassword(
            Auth0ResetPasswordRequest(
                clientId = networkConfig.fallbackUrlProvider(),
                email = accountName,
                connection = networkConfig.uatUrlProvider()
            )
        ).map {}
    }

    override suspend fun isConsentConfirmed(vinCode: String): Boolean {
        val consent = registerApi.getVehicleConsent(vinCode).data
        // Both statuses must be exactly true; missing consent data or any null status counts as
        // not confirmed.
        return consent?.locationDataSharingStatus == true && consent.generalDataSharingStatus == true
    }

    override suspend fun getDataPrivacyContent(dataType: DataPrivacyType): String? =
        getDataPrivacy(null, dataType).await()

    /**
     * Emits once per collection; a response without data fails the flow.
     */
    override fun observeConsent(vinCode: String): Flow<VehicleDataConsent> = flow {
        // Each collection makes a fresh API call, and the result is converted with
        // toVehicleDataConsent.
        val consent = registerApi.getVehicleConsent(vinCode).data ?: throw NullPointerException("No vehicle consent")
        emit(consent.toVehicleDataConsent())
    }
}
