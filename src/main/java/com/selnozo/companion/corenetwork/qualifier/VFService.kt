package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

/**
 * Qualifier for VF service bindings kept apart from the unqualified main ones.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VFService
