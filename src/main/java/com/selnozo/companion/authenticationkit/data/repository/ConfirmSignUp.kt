/*
 * Turns any Retrofit response into Unit, dropping its status and body.
 */
package com.selnozo.companion.authenticationkit.data.repository

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

private object ConfirmSignUp : Function<Response<*>, Unit> {
    override fun apply(t: Response<*>) = Unit
}
