/*
 * Exposes Remote Config longs as a plain lookup function; missing keys yield 0.
 */
package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class LongGetter(private val config: FirebaseRemoteConfig): (String) -> Long {
    override fun invoke(p1: String): Long {
        return config.getLong(p1)
    }
}
