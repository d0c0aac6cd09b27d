/*
 * Receives the new value of a step number view and the button that changed it.
 */
package com.selnozo.companion.core.base.ui.widget.stepnumberview.listener

import com.selnozo.companion.core.base.ui.widget.stepnumberview.enum_.ActionEnum

interface ValueChangedListener {
    fun onValueChanged(value: Int, action: ActionEnum)
}
