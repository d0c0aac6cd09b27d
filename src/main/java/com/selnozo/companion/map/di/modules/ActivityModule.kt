package com.selnozo.companion.map.di.modules

import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.map.HEREPositioningProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hands the positioning provider to the map screens. It is unscoped, so each injection gets its
 * own provider.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class ActivityModule {
    @Binds
    abstract fun bindPositioningProvider(impl: HEREPositioningProviderImpl): HEREPositioningProvider
}
