package com.selnozo.companion.core.logger.firebase

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Gives code outside Hilt injection access to the FLog binding.
 */
@EntryPoint
@InstallIn
interface FLogEntryPoint{
    fun getLogger(): FLog
}
