package com.selnozo.companion.core.managers

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Gives code outside Hilt injection access to the IErrorManager binding.
 */
@EntryPoint
@InstallIn
interface AppErrorManagerEntryPoint{
	fun getErrorManager(): IErrorManager
}
