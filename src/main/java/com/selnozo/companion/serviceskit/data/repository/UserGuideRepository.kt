/*
 * Declares the user-guide operations as RxJava Observables: listing car models, logging in,
 * fetching guide content for one model, and checking for a newer version.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.response.UserGuideCarModelDto
import com.selnozo.companion.serviceskit.domain.response.UserGuideItemDto
import com.selnozo.companion.serviceskit.domain.response.UserGuideLoginDto
import com.selnozo.companion.serviceskit.domain.response.UserGuideVersionDto
import io.reactivex.rxjava3.core.Observable

/**
 * Contract for user-guide data as RxJava Observables. The token and most checkNewVersion
 * fields may be null.
 */
interface UserGuideRepository {
    fun getCarModels(token: String?): Observable<List<UserGuideCarModelDto>>

    /**
     * Login is the only call that takes no token.
     */
    fun login(username: String?, password: String?): Observable<UserGuideLoginDto>

    /**
     * Unlike checkNewVersion, only token and updatedAt may be null here; carModel, version, lang
     * and country are required.
     */
    fun getCarUserGuide(
        token: String?,
        carModel: String,
        version: Int,
        lang: String,
        country: String,
        updatedAt: String?
    ): Observable<List<UserGuideItemDto>>

    fun checkNewVersion(
        token: String?,
        carModel: String?,
        version: Int?,
        lang: String?,
        country: String?,
        updatedAt: String?,
        revision: String?,
    ): Observable<UserGuideVersionDto>
}
