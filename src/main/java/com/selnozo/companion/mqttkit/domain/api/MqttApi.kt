package com.selnozo.companion.mqttkit.domain.api

import retrofit2.http.Body
import retrofit2.http.POST

interface MqttApi {

    /**
     * Returns no body; a non-2xx response makes this suspend call throw.
     */
    @POST("ccarusermgnt/api/v1/user-vehicle/attach-policy")
    suspend fun attachPolicy(@Body params: Map<String, String?>)
}
