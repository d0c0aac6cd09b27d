package com.selnozo.companion.feature.account.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class UseCaseModule {}
