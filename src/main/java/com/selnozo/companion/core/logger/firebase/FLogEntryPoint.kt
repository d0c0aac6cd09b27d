/*
 * Hilt entry point for fetching the FLog binding from the SingletonComponent where constructor
 * injection is not available.
 */
package com.selnozo.companion.core.logger.firebase

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FLogEntryPoint{
    fun getLogger(): FLog
}
