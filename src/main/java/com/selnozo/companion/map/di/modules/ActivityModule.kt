package com.selnozo.companion.map.di.modules

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Has no members, so it contributes no bindings.
 */
@Module
@InstallIn
abstract class ActivityModule
