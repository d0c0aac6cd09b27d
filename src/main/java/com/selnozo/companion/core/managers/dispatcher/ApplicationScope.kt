/*
 * Runtime-retained qualifier separating ApplicationScope bindings from others of that type.
 */
package com.selnozo.companion.core.managers.dispatcher

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationScope
