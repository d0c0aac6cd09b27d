/*
 * Maps any Retrofit response, whatever its status or body, to an already completed Completable, so
 * a chained name update finishes without reading the reply.
 */
package com.selnozo.companion.vehiclekit.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

private object UpdateVehicleProfileNameFunction : Function<Response<*>, CompletableSource> {
    private fun mapToCompletable(response: Response<*>): CompletableSource =
        Completable.complete()

    override fun apply(response: Response<*>) =
        mapToCompletable(response)
}
