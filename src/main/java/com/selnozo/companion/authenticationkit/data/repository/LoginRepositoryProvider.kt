/*
 * Implements the login contract over Auth0, the app's login API and shared preferences. Sign-in
 * and renewal pass the returned Auth0 tokens to the session manager and store the email. The
 * profile call stores a verified user and starts a remote-config fetch for their country. Logout
 * clears the keep-logged-in flag and, once the server call completes, signs the session out. Apart
 * from that flag, all storage runs in doOnSuccess, map or doOnComplete, so it happens only when
 * the returned stream is subscribed and succeeds, and again on each subscription.
 */
package com.selnozo.companion.authenticationkit.data.repository

import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.authenticationkit.data.persistent.model.CustomerSupportInfoModel
import com.selnozo.companion.authenticationkit.domain.api.Auth0Api
import com.selnozo.companion.authenticationkit.domain.api.CustomerSupportInfoApi
import com.selnozo.companion.authenticationkit.domain.api.LoginApi
import com.selnozo.companion.authenticationkit.domain.request.PutDeviceTokenRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0RenewRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0SignInRequest
import com.selnozo.companion.authenticationkit.domain.response.UserProfileDTO
import com.selnozo.companion.authenticationkit.domain.response.auth0.Auth0CredentialDto
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber
import javax.inject.Inject

class LoginRepositoryProvider @Inject constructor(
    private val prefs: AppSharedPreference,
    private val vehicleRepository: VehicleRepository,
    private val sessionManager: ISessionManager,
    private val userManager: UserManager,
    private val networkConfig: INetworkConfig,
    private val auth0Api: Auth0Api,
    private val loginApi: LoginApi,
    private val buildConfigManager: BuildConfigManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val customerSupportInfoApi: CustomerSupportInfoApi
) : LoginRepository {

    @Suppress("MaxLineLength")
    override fun signIn(email: String, password: String): Single<Auth0CredentialDto> {
        // Arguments are positional, so their order must match Auth0SignInRequest's constructor;
        // the null slot is sent empty.
        val request = Auth0SignInRequest(
            "password",
            networkConfig.fallbackUrlProvider(),
            null,
            networkConfig.refreshUrlProvider(),
            email,
            password,
            networkConfig.devUrlProvider(),
            networkConfig.uatUrlProvider()
        )
        return auth0Api.signIn(request)
            .doOnSuccess {
                // Runs only when Auth0 answers successfully; a failed sign-in leaves the stored
                // email and tokens as they were.
                prefs.put("current_user_email", email)
                // Any token missing from the response is stored as an empty string, not null.
                sessionManager.saveTokens(
                    it.accessToken.orEmpty(),
                    it.refreshToken.orEmpty(),
                    it.idToken.orEmpty(),
                )
            }
    }

    override fun renewToken(email: String, refreshToken: String): Single<Auth0CredentialDto> {
        // Positional like the sign-in request; the caller's refresh token travels inside the
        // request itself.
        val request = Auth0RenewRequest(
            "refresh_token",
            networkConfig.fallbackUrlProvider(),
            null,
            refreshToken,
            networkConfig.devUrlProvider()
        )
        return auth0Api.renewCredentials(request)
            .doOnSuccess {
                prefs.put("current_user_email", email)
                // If the response carries no new refresh token, the one just used is stored again,
                // so a renewal that returns only access and ID tokens still leaves a usable
                // refresh token.
                sessionManager.saveTokens(
                    accessToken = it.accessToken.orEmpty(),
                    refreshToken = it.refreshToken ?: refreshToken,
                    idToken = it.idToken.orEmpty(),
                )
            }
    }

    override fun getUsersByVinCode(referenceVin: String): Single<BaseResponse<List<UserProfileDTO>>> {
        return loginApi.getUsersByVinCode(referenceVin)
    }

    override fun getUserProfile(): Single<User> {
        // The side effects below run inside map, so every subscription that receives a profile
        // repeats them.
        return loginApi.getProfile().map {
            User.fromDto(
                dto = it.data,
                usingGenderData = buildConfigManager.isFeatureEnabled(MarketFeatures.ACCOUNT_SALUTATION),
            ).apply {
                // isVerified is nullable and null counts as unverified; in that case nothing is
                // stored and the User is only returned.
                if (isVerified == true) {
                    userManager.saveUser(this)
                    address?.let { address ->
                        Timber.i("Set `currentUserCountry` = $address")
                        prefs.put("current_user_country", address)

                        // A stored country code from the access token takes precedence over the
                        // profile address when choosing the remote config; e.g. code "DE" with
                        // address "FR" fetches "DE" while "FR" is still stored as the user's
                        // country.
                        val iso =
                            prefs.getString("country_code_by_access_token")
                        remoteConfigManager.fetchConfig(iso ?: address)
                    }
                    // The display name, not the login email, overwrites the stored current-user
                    // email here.
                    prefs.put("current_user_email", displayName)
                    prefs.put("current_user_id", userId)
                }
            }
        }
    }

    override fun logout(): Completable {
        // Cleared as soon as logout() is called, before anyone subscribes and whatever the server
        // answers.
        prefs.put("keep_me_logged_in", false)
        return loginApi
            .markLogout()
            .doOnComplete {
                Timber.d("on logout complete")
                // Reached only when the server logout completes; on error signOut is not called.
                sessionManager.signOut()
            }
    }

    override fun fetchVehicleList(): Completable {
        return vehicleRepository.fetchVehicleList()
    }

    override fun registerDeviceToken(deviceToken: String): Completable {
        return loginApi.updateDeviceToken(PutDeviceTokenRequest(deviceToken))
    }

    /**
     * The hotlines for the given language; a file without data gives an empty list.
     */
    override fun getCustomerSupportInfo(language: String): Flow<List<CustomerSupportInfoModel>> = flow {
        // Cold flow: each collection calls the API again, and each DTO is converted with
        // CustomerSupportInfoModel.fromDto.
        emit(customerSupportInfoApi.fetchCustomerSupportInfo(language).data?.map { CustomerSupportInfoModel.fromDto(it) }.orEmpty())
    }
}
