/*
 * Lets code outside Hilt injection obtain AppSharedPreference from the SingletonComponent graph.
 */
package com.selnozo.companion.core.base.storage

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppSharedPreferenceEntryPoint {
    fun getPreference(): AppSharedPreference
}
