/*
 * Retrofit endpoints for client authentication: fetch a challenge, register a client instance, and
 * exchange a signed request for an OAuth token. The token call takes a clientInstanceId, and the
 * registration response carries that field.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.selnozo.companion.corenetwork.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthInternalApi {
    /**
     * The unAuthorized header is a fixed marker on every token call. The body is form-encoded, and
     * grant_type defaults to "app", so callers normally supply only the other four values.
     */
    @Headers("unAuthorized:1")
    @FormUrlEncoded
    @POST("ccaruaa/oauth/token")
    suspend fun oauthToken(
        @Header("Authorization") authorization: String,
        @Field("grant_type") grantType: String = "app",
        @Field("timestamp") timestamp: String,
        @Field("clientInstanceId") clientInstanceId: String,
        @Field("signature") signature: String
    ): CCPTokenResponse


    @GET("ccaruaa/api/v1/auth/client/challenge")
    suspend fun getChallenge(): BaseResponse<ChallengeResponse>

    /**
     * The body map is serialized as the JSON request body, one string entry per key.
     */
    @POST("ccaruaa/api/v1/auth/client/register")
    suspend fun registerClient(
        @Body body: Map<String, String>,
    ): BaseResponse<ClientRegisterResponse>
}
