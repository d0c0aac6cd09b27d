package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps FirebaseRemoteConfig.getString as a one-argument function of a key, resolving the
 * singleton instance on every call instead of binding one.
 */
class FirebaseStringGetter protected constructor() : FunctionReferenceImpl(
    1,
    FirebaseRemoteConfig::class.java,
    "getString",
    "getString(Ljava/lang/String;)Ljava/lang/String;",
    0
), (String) -> Any? {
    override fun invoke(key: String): String? = FirebaseRemoteConfig.getInstance().getString(key)
}
