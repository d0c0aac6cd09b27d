package com.selnozo.companion.shoppingKit.domain.di.modules

import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
abstract class ReferralRepositoryModule {
}
