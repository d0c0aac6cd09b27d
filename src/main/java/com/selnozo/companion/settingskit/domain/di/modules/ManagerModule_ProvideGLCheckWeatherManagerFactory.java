package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.manager.GLVaActionManager;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies IGLVaActionManager; despite the method name, the result comes from
 * bindGlVaActionManager applied to a GLVaActionManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideGLCheckWeatherManagerFactory implements Factory<IGLVaActionManager> {
  private Provider<GLVaActionManager> glVaActionManagerProvider;

  @Override
  public IGLVaActionManager get() {
    return provideGLCheckWeatherManager(glVaActionManagerProvider.get());
  }

  public static IGLVaActionManager provideGLCheckWeatherManager(GLVaActionManager glVaActionManager) {
    // Uses the shared ManagerModule.INSTANCE, which is why this factory has no module field.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideGLCheckWeatherManager(glVaActionManager));
  }
}
