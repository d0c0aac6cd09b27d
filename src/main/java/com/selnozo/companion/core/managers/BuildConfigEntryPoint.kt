package com.selnozo.companion.core.managers

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

/**
 * Gives code outside Hilt injection access to the BuildConfigManager binding.
 */
@EntryPoint
@InstallIn
interface BuildConfigEntryPoint {
	fun getBuildConfigManager(): BuildConfigManager
}
