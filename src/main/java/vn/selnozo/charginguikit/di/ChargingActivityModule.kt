package vn.selnozo.charginguikit.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import vn.selnozo.charginguikit.navigation.ActivityNavigator
import vn.selnozo.charginguikit.navigation.ActivityNavigatorImpl

/**
 * Installed in the activity component: the charging screens' navigator works on their activity.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class ChargingActivityModule {
    @Binds
    abstract fun bindActivityNavigator(impl: ActivityNavigatorImpl): ActivityNavigator
}
