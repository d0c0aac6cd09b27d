/*
 * Runtime-visible function annotation carrying a write timeout as a duration plus TimeUnit.
 */
package com.selnozo.companion.corenetwork.qualifier

import java.util.concurrent.TimeUnit

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WriteTimeout(val duration: Int, val unit: TimeUnit)
