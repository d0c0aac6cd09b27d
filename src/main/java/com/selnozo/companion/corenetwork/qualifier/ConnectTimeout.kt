/*
 * Runtime-visible function annotation carrying a connect timeout as a duration plus TimeUnit.
 */
package com.selnozo.companion.corenetwork.qualifier

import java.util.concurrent.TimeUnit

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ConnectTimeout(val duration: Int, val unit: TimeUnit)
