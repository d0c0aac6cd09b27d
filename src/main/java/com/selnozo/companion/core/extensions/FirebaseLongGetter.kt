/*
 * Wraps FirebaseRemoteConfig.getLong as a one-argument function of a key, resolving the singleton
 * instance on every call.
 */
package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.FunctionReferenceImpl

class FirebaseLongGetter protected constructor() : FunctionReferenceImpl(
    1,
    FirebaseRemoteConfig::class.java,
    "getLong",
    "getLong(Ljava/lang/String;)J",
    0
), (String) -> Any? {
    override fun invoke(key: String): Long? = FirebaseRemoteConfig.getInstance().getLong(key)
}
