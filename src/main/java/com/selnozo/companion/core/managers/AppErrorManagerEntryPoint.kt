/*
 * Hilt entry point for fetching the IErrorManager binding from the SingletonComponent outside
 * injected classes.
 */
package com.selnozo.companion.core.managers

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppErrorManagerEntryPoint{
	fun getErrorManager(): IErrorManager
}
