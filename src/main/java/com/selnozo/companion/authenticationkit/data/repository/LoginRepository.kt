/*
 * Contract for the login flow: Auth0 sign-in and token renewal, user lookup by VIN, the user's
 * profile, logout, vehicle refresh, push-token registration and support hotlines. Network results
 * come back as RxJava Single or Completable values. Support info is the exception and comes back
 * as a coroutine Flow.
 */
package com.selnozo.companion.authenticationkit.data.repository

import com.selnozo.companion.authenticationkit.data.persistent.model.CustomerSupportInfoModel
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.domain.response.UserProfileDTO
import com.selnozo.companion.authenticationkit.domain.response.auth0.Auth0CredentialDto
import com.selnozo.companion.core.base.BaseResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    fun signIn(email: String, password: String): Single<Auth0CredentialDto>
    /**
     * Takes the email as well as the token, so a renewed session can be recorded against the
     * current user.
     */
    fun renewToken(email: String, refreshToken: String): Single<Auth0CredentialDto>
    fun getUsersByVinCode(referenceVin: String): Single<BaseResponse<List<UserProfileDTO>>>
    fun getUserProfile(): Single<User>
    fun logout(): Completable
    fun fetchVehicleList(): Completable
    fun registerDeviceToken(deviceToken: String): Completable
    fun getCustomerSupportInfo(language: String): Flow<List<CustomerSupportInfoModel>>
}
