/*
 * Exposes Remote Config booleans as a plain lookup function; missing keys yield false.
 */
package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class BooleanGetter(private val config: FirebaseRemoteConfig): (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return config.getBoolean(p1)
    }
}
