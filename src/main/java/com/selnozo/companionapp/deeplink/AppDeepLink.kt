package com.selnozo.companionapp.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Custom DeepLinkDispatch annotation that registers the classes carrying it as link targets.
 */
@DeepLinkSpec(prefix = ["capp://"])
@Retention(AnnotationRetention.RUNTIME)
annotation class AppDeepLink(val value: Array<String>)
