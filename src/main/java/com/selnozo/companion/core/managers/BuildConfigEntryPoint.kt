/*
 * Hilt entry point that gives the BuildConfigManager binding from the SingletonComponent to code
 * that cannot be injected.
 */
package com.selnozo.companion.core.managers

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BuildConfigEntryPoint {
	fun getBuildConfigManager(): BuildConfigManager
}
