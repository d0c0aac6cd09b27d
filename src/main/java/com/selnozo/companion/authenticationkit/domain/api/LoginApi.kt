/*
 * Declares the account-service calls on the main Retrofit: the device token and logout marking,
 * profile reads and updates, extra phone contacts, lookup of users by vehicle, and profile picture
 * upload. Most calls return RxJava types. updateGlUserName and uploadProfilePictureSuspend are
 * suspend functions that return the BaseResponse directly, so they must run in a coroutine and
 * throw on failure instead of signalling through onError.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.selnozo.companion.authenticationkit.domain.request.PutDeviceTokenRequest
import com.selnozo.companion.authenticationkit.domain.request.UploadGlUserNameRequest
import com.selnozo.companion.authenticationkit.domain.request.UploadUserNameRequest
import com.selnozo.companion.authenticationkit.domain.response.AdditionalContactDto
import com.selnozo.companion.authenticationkit.domain.response.UploadUserImageDTO
import com.selnozo.companion.authenticationkit.domain.response.UserProfileDTO
import com.selnozo.companion.core.base.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LoginApi {
    @PUT("ccarusermgnt/api/v1/device-trust/fcm-token")
    fun updateDeviceToken(@Body params: PutDeviceTokenRequest): Completable

    @PUT("ccarusermgnt/api/v1/device-trust/mark-logout")
    fun markLogout(): Completable

    @PUT("ccarusermgnt/api/v1/auth0/account/profile-name")
    fun updateProfileName(@Body params: UploadUserNameRequest): Completable

    /** The profile's address; the body is {"address": ...}, the field the profile answers with. */
    @PUT("ccarusermgnt/api/v1/auth0/account/profile-address")
    fun updateProfileAddress(@Body params: Map<String, String>): Completable

    /**
     * Shares the profile-name path with updateProfileName but sends a different request type. As a
     * suspend call it returns the parsed body, and its Unit? data allows an empty payload.
     */
    @PUT("ccarusermgnt/api/v1/auth0/account/profile-name")
    suspend fun updateGlUserName(@Body params: UploadGlUserNameRequest): BaseResponse<Unit?>

    @GET("ccarusermgnt/api/v1/auth0/account/profile")
    fun getProfile(): Single<BaseResponse<UserProfileDTO>>

    @GET("ccarusermgnt/api/v1/auth0/account/alternative-contact/list-phone")
    fun getAdditionalContacts(): Single<BaseResponse<List<AdditionalContactDto>>>

    @POST("ccarusermgnt/api/v1/auth0/account/alternative-contact/add-phone")
    fun addPhoneContacts(@Body params: List<AdditionalContactDto>): Completable

    @GET("ccarusermgnt/api/v1/user-vehicle/user-by-vincode/{vinCode}")
    fun getUsersByVinCode(@Path("vinCode") vinCode: String): Single<BaseResponse<List<UserProfileDTO>>>

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host
     * root. Both upload methods share it.
     */
    @POST("/ccarusermgnt/api/v1/auth0/account/profile-picture")
    fun uploadProfilePicture(@Body files: RequestBody): Single<BaseResponse<UploadUserImageDTO>>

    @POST("/ccarusermgnt/api/v1/auth0/account/profile-picture")
    suspend fun uploadProfilePictureSuspend(@Body files: RequestBody): BaseResponse<UploadUserImageDTO?>
}
