/*
 * Declares a runtime-retained injection qualifier that tells apart bindings of the same type.
 */
package com.selnozo.companion.feature.community.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VFCommunity
