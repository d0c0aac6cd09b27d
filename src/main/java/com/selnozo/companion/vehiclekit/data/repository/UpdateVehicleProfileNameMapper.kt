/*
 * Turns any Retrofit Response into an already completed Completable, ignoring its status code and
 * body, so it never produces an error.
 */
package com.selnozo.companion.vehiclekit.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object UpdateVehicleProfileNameMapper : Function<Response<*>, CompletableSource> {

    override fun apply(t: Response<*>): CompletableSource {
        return Completable.complete()
    }
}
