/*
 * Declares privacy state streams; clearData and resetData do nothing unless overridden.
 */
package com.selnozo.companion.core.managers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface IDataPrivacyManager {

    val consentState: Flow<*>

    val privacySettings: Flow<*>

    val privacyEvents: SharedFlow<*>

    val dataSharingState: Flow<*>

    suspend fun clearData() {}

    suspend fun resetData() {}

}
