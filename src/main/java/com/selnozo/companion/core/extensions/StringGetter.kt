/*
 * Exposes Remote Config strings as a plain lookup function taking the key.
 */
package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class StringGetter(private val config: FirebaseRemoteConfig) : (String) -> String {
    override fun invoke(p1: String): String {
        return config.getString(p1)
    }
}
