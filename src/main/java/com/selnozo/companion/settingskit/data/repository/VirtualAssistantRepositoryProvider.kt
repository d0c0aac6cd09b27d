/*
 * Implements IVirtualAssistantRepository by forwarding each call directly to the injected
 * RoutineApi. It adds no caching, mapping, error handling or thread scheduling. Whatever the API
 * returns is what subscribers receive, so retries and scheduling belong to the caller.
 */
package com.selnozo.companion.settingskit.data.repository

import com.selnozo.companion.settingskit.data.request.GLRoutineRequest
import com.selnozo.companion.settingskit.data.request.RoutineRequest
import com.selnozo.companion.settingskit.domain.api.RoutineApi

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.settingskit.domain.response.routine.ListRoutineDto
import com.selnozo.companion.settingskit.domain.response.routine.RoutineDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class VirtualAssistantRepositoryProvider @Inject constructor(private val routineApi: RoutineApi) :
    IVirtualAssistantRepository {

    override fun createGlRoutine(routine: GLRoutineRequest):
            Completable = routineApi.createGlRoutine(routine)

    override fun createRoutine(routine: RoutineRequest):
            Completable = routineApi.createRoutine(routine)

    /**
     * Maps to the custom-routines endpoint, which the interface name alone does not reveal.
     */
    override fun getRoutines(): Single<BaseResponse<ListRoutineDto>> = routineApi.getCustomRoutines()

    override fun getSuggestedRoutines(): Single<BaseResponse<ListRoutineDto>> = routineApi.getSuggestedRoutines()

    override fun getRoutine(id: String): Single<BaseResponse<RoutineDto>> = routineApi.getRoutine(id)

    /**
     * Both update methods pass the id and the body through unchanged.
     */
    override fun updateGlRoutine(id: String, routine: GLRoutineRequest): Completable =
        routineApi.updateGlRoutine(id, routine)

    override fun updateRoutine(id: String, routine: RoutineRequest): Completable =
        routineApi.updateRoutine(id, routine)

    override fun deleteRoutine(id: String): Completable = routineApi.deleteRoutine(id)

    /**
     * Reads through the template endpoint rather than getRoutine, so a GL routine is fetched as a
     * routine template.
     */
    override fun getGlRoutine(id: String): Single<BaseResponse<RoutineDto>> = routineApi.getRoutineTemplate(id)
}
