/*
 * Runtime-retained injection qualifier that selects one specific Retrofit binding.
 */
package com.selnozo.companion.error.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VFSyncErrorService
