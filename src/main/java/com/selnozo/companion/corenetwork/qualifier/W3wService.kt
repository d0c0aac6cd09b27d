/*
 * Qualifier separating the W3w client and Retrofit from the unqualified main ones.
 */
package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class W3wService
