package com.selnozo.companion.settingskit.data.repository

import io.reactivex.rxjava3.core.Single

interface IActionRepository {
    /**
     * The element type is erased to Single<*>, so callers must cast what it emits.
     */
    fun fetchActionsByType(actionType: String): Single<*>
}
