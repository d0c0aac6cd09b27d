/*
 * Declares the Retrofit calls to the Auth0 endpoints, and ApiModule builds it on both the Auth0
 * Retrofit and the authenticator Retrofit. Three methods post to /oauth/token and differ only in
 * body and return type. The paths start with a slash, so Retrofit resolves them from the host root
 * and drops any path in the base URL.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0CreateUserRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0RenewRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0ResetPasswordRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0SignInRequest
import com.selnozo.companion.authenticationkit.domain.response.auth0.Auth0CredentialDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface Auth0Api {
    @Headers("unAuthorized:1")
    @POST("/oauth/token")
    fun signIn(@Body params: Auth0SignInRequest): Single<Auth0CredentialDto>

    @Headers("unAuthorized:1")
    @POST("/oauth/token")
    fun renewCredentials(@Body params: Auth0RenewRequest): Single<Auth0CredentialDto>

    /**
     * Wrapping the body in Response keeps the HTTP status and error body, where the Single
     * variants fail with an error on a non-2xx code.
     */
    @Headers("unAuthorized:1")
    @POST("/oauth/token")
    fun renewCredentialsWithResponse(@Body params: Auth0RenewRequest): Observable<Response<Auth0CredentialDto>>

    @POST("/dbconnections/change_password")
    fun resetPassword(@Body params: Auth0ResetPasswordRequest): Observable<String>

    @POST("/dbconnections/signup")
    fun createUser(@Body params: Auth0CreateUserRequest): Completable
}
