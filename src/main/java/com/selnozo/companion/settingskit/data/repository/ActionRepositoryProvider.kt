/*
 * Action repository backed directly by ActionApi, returning its Rx streams unchanged.
 */
package com.selnozo.companion.settingskit.data.repository

import com.selnozo.companion.settingskit.domain.api.ActionApi
import javax.inject.Inject

class ActionRepositoryProvider @Inject constructor(
    private val actionApi: ActionApi
) : IActionRepository {

    /**
     * Not declared in IActionRepository, so callers need this concrete type to reach it.
     */
    fun fetchActions() = actionApi.getActions()

    override fun fetchActionsByType(actionType : String) = actionApi.getActionParamData(actionType)
}
