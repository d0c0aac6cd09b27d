package com.selnozo.companion.core.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.FunctionReferenceImpl

class FirebaseStringGetter protected constructor() : FunctionReferenceImpl(
    1,
    FirebaseRemoteConfig::class.java,
    "getString",
    "getString(Ljava/lang/String;)Ljava/lang/String;",
    0
), (String) -> Any? {
    /**
     * Throws ClassCastException when the bound receiver is not a FirebaseRemoteConfig.
     */
    override fun invoke(key: String): String? = (receiver as FirebaseRemoteConfig).getString(key)
}
