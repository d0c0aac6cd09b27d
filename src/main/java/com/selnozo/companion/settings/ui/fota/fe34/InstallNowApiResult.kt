/*
 * Holds whether a request to install the update right away succeeded.
 */
package com.selnozo.companion.settings.ui.fota.fe34

data class InstallNowApiResult(val success: Boolean)
