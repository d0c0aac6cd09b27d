/*
 * Declares the Retrofit endpoints used to set up MQTT: attaching a policy and getting IoT
 * credentials. One path serves both a GET for the signed-in user and a POST that carries a request
 * for one vehicle.
 */
package com.selnozo.companion.mqttkit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MqttApi {

    /**
     * Sends a map of strings as the body and returns Unit, so the caller sees only success or a
     * thrown error.
     */
    @POST("ccarusermgnt/api/v1/user-vehicle/attach-policy")
    suspend fun attachPolicy(@Body params: Map<String, String?>)

    /**
     * AWS IoT session credentials of the signed-in user.
     */
    @GET("ccarusermgnt/api/v1/user-vehicle/iot-credentials")
    suspend fun credentials(): BaseResponse<CredentialsResponse>

    /**
     * EMQX credentials for one vehicle.
     */
    @POST("ccarusermgnt/api/v1/user-vehicle/iot-credentials")
    suspend fun emqxCredentials(@Body request: CredentialsRequest): BaseResponse<CredentialsResponse>
}
