/*
 * Supplies IAppStateManager for dependency injection by pulling an AppStateManager from its
 * provider and passing it through ManagerModule.provideAppStateManager. get() is the runtime path,
 * create builds the factory, and the static proxy method lets callers run the module method
 * directly when they already hold an AppStateManager. A null result from the module method is
 * rejected rather than handed to the consumer.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IAppStateManager;
import com.selnozo.companionapp.manager.AppStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideAppStateManagerFactory implements Factory<IAppStateManager> {
  private final ManagerModule module;

  private final Provider<AppStateManager> appStateManagerProvider;

  public ManagerModule_ProvideAppStateManagerFactory(ManagerModule module, Provider<AppStateManager> appStateManagerProvider) {
    this.module = module;
    this.appStateManagerProvider = appStateManagerProvider;
  }

  @Override
  public IAppStateManager get() {
    // Calls the provider on every get(), so this factory keeps no instance of its own.
    return proxyProvideAppStateManager(module, appStateManagerProvider.get());
  }

  public static ManagerModule_ProvideAppStateManagerFactory create(ManagerModule module, Provider<AppStateManager> appStateManagerProvider) {
    return new ManagerModule_ProvideAppStateManagerFactory(module, appStateManagerProvider);
  }

  public static IAppStateManager proxyProvideAppStateManager(ManagerModule instance,
      AppStateManager appStateManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppStateManager(appStateManager));
  }
}
