/*
 * Contract for routine storage, where writes return Completable and reads return a Single wrapping
 * a BaseResponse.
 */
package com.selnozo.companion.settingskit.data.repository

import com.selnozo.companion.settingskit.data.request.GLRoutineRequest
import com.selnozo.companion.settingskit.data.request.RoutineRequest

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.settingskit.domain.response.routine.ListRoutineDto
import com.selnozo.companion.settingskit.domain.response.routine.RoutineDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IVirtualAssistantRepository {

    /**
     * GL variants take a GLRoutineRequest instead of a RoutineRequest, and create and update each
     * come in both forms.
     */
    fun createGlRoutine(routine: GLRoutineRequest): Completable

    fun createRoutine(routine: RoutineRequest): Completable

    /**
     * Returns the custom routines, while getSuggestedRoutines returns the suggested ones.
     */
    fun getRoutines(): Single<BaseResponse<ListRoutineDto>>

    fun getSuggestedRoutines(): Single<BaseResponse<ListRoutineDto>>

    fun getRoutine(id: String): Single<BaseResponse<RoutineDto>>

    fun updateGlRoutine(id: String, routine: GLRoutineRequest): Completable

    fun updateRoutine(id: String, routine: RoutineRequest): Completable

    fun deleteRoutine(id: String): Completable

    fun getGlRoutine(id: String): Single<BaseResponse<RoutineDto>>
}
