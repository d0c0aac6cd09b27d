/*
 * Supplies the IVaActionManager binding by taking a VaActionManager from its provider and passing
 * it to ManagerModule's provideCheckWeatherManager. The module's return value, checked for null,
 * is what callers receive.
 */
package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.manager.IVaActionManager;
import com.selnozo.companion.settingskit.manager.VaActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideCheckWeatherManagerFactory implements Factory<IVaActionManager> {
  /**
   * Asked again on every get. Whether repeated calls see one manager or several depends on how
   * this provider was built, not on this factory.
   */
  private final Provider<VaActionManager> vaActionManagerProvider;

  public ManagerModule_ProvideCheckWeatherManagerFactory(Provider<VaActionManager> vaActionManagerProvider) {
    this.vaActionManagerProvider = vaActionManagerProvider;
  }

  @Override
  public IVaActionManager get() {
    return provideCheckWeatherManager(vaActionManagerProvider.get());
  }

  public static ManagerModule_ProvideCheckWeatherManagerFactory create(Provider<VaActionManager> vaActionManagerProvider) {
    return new ManagerModule_ProvideCheckWeatherManagerFactory(vaActionManagerProvider);
  }

  /**
   * Static form of get for direct use. A null from the module becomes an exception from
   * checkNotNullFromProvides, so an IVaActionManager consumer never sees null.
   */
  public static IVaActionManager provideCheckWeatherManager(VaActionManager vaActionManager) {
    // Uses the shared ManagerModule.INSTANCE, which is why this factory has no module field.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideCheckWeatherManager(vaActionManager));
  }
}
