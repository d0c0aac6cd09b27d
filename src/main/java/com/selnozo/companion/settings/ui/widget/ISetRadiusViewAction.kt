/*
 * Callbacks that SetRadiusView sends for seek bar changes and for delete and save taps.
 */
package com.selnozo.companion.settings.ui.widget

interface ISetRadiusViewAction {
    fun onProgressChanged(radius: Int)
    fun onDelete()
    fun onSave(areaName: String, radius: Int)
}
