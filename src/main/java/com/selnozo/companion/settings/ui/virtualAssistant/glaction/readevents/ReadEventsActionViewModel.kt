/*
 * Hilt-injected view model for the read-events screen. It keeps the action handed over for editing
 * and forwards saved actions to the injected action manager.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.manager.IGLVaActionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReadEventsActionViewModel @Inject constructor(
    private val actionManager: IGLVaActionManager,
) : BaseViewModel() {

    /**
     * Set by the fragment from its navigation arguments, and null when no action was passed.
     */
    private var action: GLAction? = null

    /**
     * Passes the action unchanged to the manager's addAction.
     */
    fun saveAction(action: GLAction.ReadEventActionModel) {
        actionManager.addAction(action)
    }

    fun setAction(action: GLAction?) {
        this.action = action
    }
}
