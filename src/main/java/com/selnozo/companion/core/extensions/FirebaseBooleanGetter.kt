/*
 * Wraps FirebaseRemoteConfig.getBoolean as a one-argument function of a key, with the singleton
 * instance captured once as the bound receiver.
 */
package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.FunctionReferenceImpl

class FirebaseBooleanGetter protected constructor() : FunctionReferenceImpl(
    1,
    FirebaseRemoteConfig.getInstance(),
    FirebaseRemoteConfig::class.java,
    "getBoolean",
    "getBoolean(Ljava/lang/String;)Z",
    0
), (String) -> Any? {
    override fun invoke(key: String): Boolean? = (receiver as FirebaseRemoteConfig).getBoolean(key)
}
