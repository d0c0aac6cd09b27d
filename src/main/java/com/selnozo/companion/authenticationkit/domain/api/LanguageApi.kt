/*
 * Sends the user's chosen language to the account service as a PUT whose Completable carries no
 * body. It is tagged with a ReadTimeout of 30000 ms, which is 30 seconds.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.selnozo.companion.authenticationkit.domain.request.PutLanguageRequest
import com.selnozo.companion.corenetwork.qualifier.ReadTimeout
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import retrofit2.http.Body
import retrofit2.http.PUT

interface LanguageApi {
    @ReadTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @PUT("ccarusermgnt/api/v1/auth0/account/language")
    fun updateLanguage(@Body params: PutLanguageRequest): Completable
}
