/*
 * Qualifier for the TimeoutInterceptor binding, one singleton shared by both shown clients.
 */
package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForTimeout
