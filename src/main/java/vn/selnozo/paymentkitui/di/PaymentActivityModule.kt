/*
 * Empty Hilt module installed in the activity component; it provides no bindings.
 */
package vn.selnozo.paymentkitui.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class PaymentActivityModule
