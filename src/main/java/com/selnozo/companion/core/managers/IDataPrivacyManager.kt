/*
 * Declares privacy state streams; clearData and resetData do nothing unless overridden.
 */
package com.selnozo.companion.core.managers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface IDataPrivacyManager {

    fun getStatusFlow(): Flow<*>

    fun getPrivacyFlow(): Flow<*>

    fun getEventFlow(): SharedFlow<*>

    fun getConsentFlow(): Flow<*>

    suspend fun clearData() {}

    suspend fun resetData() {}

}
