package vn.selnozo.charginguikit.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in the activity component but declares no bindings yet.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class ChargingActivityModule {}
