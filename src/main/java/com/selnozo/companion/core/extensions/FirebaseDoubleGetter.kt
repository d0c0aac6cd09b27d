/*
 * Wraps FirebaseRemoteConfig.getDouble as a one-argument function of a key, looking up the
 * singleton instance again on each call.
 */
package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.FunctionReferenceImpl

class FirebaseDoubleGetter protected constructor() : FunctionReferenceImpl(
    1,
    FirebaseRemoteConfig::class.java,
    "getDouble",
    "getDouble(Ljava/lang/String;)D",
    0
), (String) -> Any? {
    override fun invoke(key: String): Double? = FirebaseRemoteConfig.getInstance().getDouble(key)
}
