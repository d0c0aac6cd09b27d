package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

/**
 * Keeps the main Retrofit apart from the unqualified one in VFSyncErrorService.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VFService
