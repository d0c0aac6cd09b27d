/*
 * Retrofit interface for reading, creating, updating and deleting routines. Reads return a Single
 * of the BaseResponse-wrapped body. Writes return a Completable, so callers learn only success or
 * failure and must fetch again to see the stored routine.
 */
package com.selnozo.companion.settingskit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.settingskit.data.request.GLRoutineRequest
import com.selnozo.companion.settingskit.data.request.RoutineRequest
import com.selnozo.companion.settingskit.domain.response.routine.ListRoutineDto
import com.selnozo.companion.settingskit.domain.response.routine.RoutineDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RoutineApi {

    @GET("personalization/api/capp/routines/{id}")
    fun getRoutine(
        @Path("id") routineId: String,
    ): Single<BaseResponse<RoutineDto>>

    /**
     * The routine type is fixed in the query string, so custom and suggested lists are two
     * separate requests that share the ListRoutineDto shape.
     */
    @GET("personalization/api/capp/routines?type=CUSTOM")
    fun getCustomRoutines(): Single<BaseResponse<ListRoutineDto>>

    @GET("personalization/api/capp/routines?type=SUGGESTION")
    fun getSuggestedRoutines(): Single<BaseResponse<ListRoutineDto>>

    /**
     * Takes an id like getRoutine but reads from the template path, and still yields a RoutineDto.
     */
    @GET("personalization/api/capp/routines/template/{id}")
    fun getRoutineTemplate(
        @Path("id") routineId: String,
    ): Single<BaseResponse<RoutineDto>>

    @POST("personalization/api/capp/routines")
    fun createRoutine(
        @Body request: RoutineRequest,
    ): Completable

    /**
     * Posts to the same path as createRoutine; only the serialized body type differs.
     */
    @POST("personalization/api/capp/routines")
    fun createGlRoutine(
        @Body request: GLRoutineRequest,
    ): Completable

    @PUT("personalization/api/capp/routines/{id}")
    fun updateRoutine(
        @Path("id") routineId: String,
        @Body request: RoutineRequest,
    ): Completable

    /**
     * Shares the path and method of updateRoutine and differs only in the request body type.
     */
    @PUT("personalization/api/capp/routines/{id}")
    fun updateGlRoutine(
        @Path("id") routineId: String,
        @Body request: GLRoutineRequest,
    ): Completable

    @DELETE("personalization/api/capp/routines/{id}")
    fun deleteRoutine(
        @Path("id") routineId: String,
    ): Completable
}
