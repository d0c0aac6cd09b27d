/*
 * Contract for starting an app update check and forwarding activity results.
 */
package com.selnozo.companion.core.managers

import android.content.Intent

interface IAppUpdateManager {
    fun checkForUpdate()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
