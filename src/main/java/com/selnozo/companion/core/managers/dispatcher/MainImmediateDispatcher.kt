/*
 * Qualifier kept in class files but not visible through runtime reflection.
 */
package com.selnozo.companion.core.managers.dispatcher

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainImmediateDispatcher
