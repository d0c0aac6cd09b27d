/*
 * Runtime-retained qualifier separating GuestService bindings from other bindings of the same
 * type.
 */
package com.selnozo.companion.corenetwork.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GuestService
