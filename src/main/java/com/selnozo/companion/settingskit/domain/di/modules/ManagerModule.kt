/*
 * Hilt module binding the action manager interfaces to their @Singleton implementations, so every
 * consumer of an interface shares one instance and its action list.
 */
package com.selnozo.companion.settingskit.domain.di.modules

import com.selnozo.companion.settingskit.manager.GLVaActionManager
import com.selnozo.companion.settingskit.manager.IGLVaActionManager
import com.selnozo.companion.settingskit.manager.IVaActionManager
import com.selnozo.companion.settingskit.manager.VaActionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ManagerModule {

    /**
     * The method itself is unscoped, but it returns the injected singleton, so this binding always
     * resolves to the same object.
     */
    @Provides
    fun provideCheckWeatherManager(vaActionManager: VaActionManager): IVaActionManager = vaActionManager

    @Provides
    fun provideGLCheckWeatherManager(vaActionManager: GLVaActionManager): IGLVaActionManager =
        vaActionManager
}
