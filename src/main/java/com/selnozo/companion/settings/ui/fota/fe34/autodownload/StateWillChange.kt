/*
 * Wraps one Boolean state value in a data class, giving it value equality.
 */
package com.selnozo.companion.settings.ui.fota.fe34.autodownload

data class StateWillChange(val state: Boolean)
