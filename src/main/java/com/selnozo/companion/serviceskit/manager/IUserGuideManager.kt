/*
 * Declares the contract for a user-scoped manager that provides user guide entries for one
 * CarModel. The synchronous getters may return null, the Observable methods stream or fetch lists,
 * and separate streams report load progress and refreshes.
 */
package com.selnozo.companion.serviceskit.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.IUserScopedManager
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

interface IUserGuideManager : IUserScopedManager {

    data class CarModel(
        val carModel: String,
        val version: Int,
        val carCode: String?,
        val lang: String,
        val country: String,
    )

    /**
     * Progress is a closed hierarchy, so a when over it can be exhaustive: Initialized, two
     * Loading variants and three Completed outcomes. Only Error carries data, which is the failure
     * cause.
     */
    sealed class Progress {
        object Initialized : Progress()
        sealed class Loading: Progress() {
            object InBackground : Loading()
            object InForeground : Loading()
        }

        sealed class Completed: Progress() {
            object Loaded : Completed()
            object NotFound : Completed()
            class Error(val cause: Throwable) : Completed()
        }
    }

    // region States
    fun observeProgress(): Observable<Progress>
    fun observeRefresh(): Observable<Validity<CarModel>>

    val currentCarModel: CarModel?
    fun subscribeProgress(): Disposable
    // endregion

    fun getGuideList(carModel: CarModel): List<UserGuideInfo>?
    fun getSections(carModel: CarModel): List<UserGuideInfo>?

    fun getLocalGuides(carModel: CarModel): List<UserGuideInfo>?
    fun observeGuides(carModel: CarModel): Observable<List<UserGuideInfo>>

    fun fetchGuides(carModel: CarModel): Observable<List<UserGuideInfo>>
    fun fetchGuideDetail(carModel: CarModel, lv1ID: String): Observable<List<UserGuideInfo>>

    fun clearCache()
}
