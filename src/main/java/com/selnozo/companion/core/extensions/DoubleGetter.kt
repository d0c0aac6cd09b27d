/*
 * Exposes Remote Config doubles as a plain lookup function; missing keys yield 0.0.
 */
package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class DoubleGetter(private val config: FirebaseRemoteConfig) : (String) -> Double {
    override fun invoke(p1: String): Double  {
        return config.getDouble(p1)
    }
}
