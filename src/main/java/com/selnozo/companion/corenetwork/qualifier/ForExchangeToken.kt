/*
 * Runtime-retained javax.inject qualifier that tells apart injected bindings sharing one type.
 */
package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForExchangeToken
