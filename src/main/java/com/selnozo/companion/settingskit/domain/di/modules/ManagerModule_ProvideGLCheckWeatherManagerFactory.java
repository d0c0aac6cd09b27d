/*
 * Supplies the IGLVaActionManager binding. It resolves a GLVaActionManager from its provider and
 * routes it through ManagerModule's provideGLCheckWeatherManager, then rejects a null result
 * before returning it.
 */
package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.manager.GLVaActionManager;
import com.selnozo.companion.settingskit.manager.IGLVaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideGLCheckWeatherManagerFactory implements Factory<IGLVaActionManager> {
  /**
   * Queried once per get. Any sharing of the GLVaActionManager instance comes from how this
   * provider was created, since the factory keeps no copy.
   */
  private final Provider<GLVaActionManager> glVaActionManagerProvider;

  public ManagerModule_ProvideGLCheckWeatherManagerFactory(Provider<GLVaActionManager> glVaActionManagerProvider) {
    this.glVaActionManagerProvider = glVaActionManagerProvider;
  }

  @Override
  public IGLVaActionManager get() {
    return provideGLCheckWeatherManager(glVaActionManagerProvider.get());
  }

  public static ManagerModule_ProvideGLCheckWeatherManagerFactory create(Provider<GLVaActionManager> glVaActionManagerProvider) {
    return new ManagerModule_ProvideGLCheckWeatherManagerFactory(glVaActionManagerProvider);
  }

  /**
   * Usable without a factory instance. If the module method returns null, checkNotNullFromProvides
   * throws, so callers get either a manager or an exception.
   */
  public static IGLVaActionManager provideGLCheckWeatherManager(GLVaActionManager glVaActionManager) {
    // Uses the shared ManagerModule.INSTANCE, which is why this factory has no module field.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideGLCheckWeatherManager(glVaActionManager));
  }
}
