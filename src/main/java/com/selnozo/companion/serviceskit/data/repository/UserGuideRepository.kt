package com.selnozo.companion.serviceskit.data.repository

import io.reactivex.rxjava3.core.Observable

/**
 * Contract for user-guide data as untyped RxJava Observables. The token and most checkNewVersion
 * fields may be null.
 */
interface UserGuideRepository {
    fun getCarModels(token: String?): Observable<*>

    fun login(username: String?, password: String?): Observable<*>

    fun getCarUserGuide(
        token: String?,
        carModel: String,
        version: Int,
        lang: String,
        country: String,
        updatedAt: String?
    ): Observable<*>

    fun checkNewVersion(
        token: String?,
        carModel: String?,
        version: Int?,
        lang: String?,
        country: String?,
        updatedAt: String?,
        revision: String?,
    ): Observable<*>
}
