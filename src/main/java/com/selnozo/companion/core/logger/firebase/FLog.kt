/*
 * Logging contract for keyed events with string parameters, a user name and exceptions.
 */
package com.selnozo.companion.core.logger.firebase

interface FLog {
    fun logEvent(key: FLogKey, params: Map<String, String> = emptyMap())
    fun setUsername(username: String)
    fun recordException(exception: Exception)
}
