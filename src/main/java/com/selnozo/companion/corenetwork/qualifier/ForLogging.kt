/*
 * Qualifier for the nullable logging Interceptor, which both shown clients add last when present.
 */
package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForLogging
