/*
 * Implements the repository by passing refresh straight to the injected API's wakeUp call, adding
 * no caching or transformation.
 */
package com.selnozo.companion.drivingassistKit.repository

import javax.inject.Inject

import com.selnozo.companion.drivingassistKit.domain.api.DrivingAssistApi
import io.reactivex.rxjava3.core.Completable

class DrivingAssistRepositoryProvider @Inject constructor(private val api: DrivingAssistApi) : DrivingAssistRepository {
    override fun refresh(): Completable {
        return api.wakeUp()
    }
}
