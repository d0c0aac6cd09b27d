/*
 * Runtime-retained javax.inject qualifier that marks one binding apart from others of its type.
 */
package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StaticStorageService
