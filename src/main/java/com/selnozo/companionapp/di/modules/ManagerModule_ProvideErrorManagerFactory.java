/*
 * Binds IErrorManager to AppErrorManager. get takes an AppErrorManager from its provider and
 * passes it through the ManagerModule's provideErrorManager, which returns it as the interface
 * type. The factory keeps no manager, so whether callers share one error manager depends on the
 * provider it was created with.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.AppErrorManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideErrorManagerFactory implements Factory<IErrorManager> {
  private final ManagerModule module;

  private final Provider<AppErrorManager> appErrorManagerProvider;

  public ManagerModule_ProvideErrorManagerFactory(ManagerModule module, Provider<AppErrorManager> appErrorManagerProvider) {
    this.module = module;
    this.appErrorManagerProvider = appErrorManagerProvider;
  }

  @Override
  public IErrorManager get() {
    return provideErrorManager(module, appErrorManagerProvider.get());
  }

  public static ManagerModule_ProvideErrorManagerFactory create(ManagerModule module, Provider<AppErrorManager> appErrorManagerProvider) {
    return new ManagerModule_ProvideErrorManagerFactory(module, appErrorManagerProvider);
  }

  public static IErrorManager provideErrorManager(ManagerModule instance,
      AppErrorManager appErrorManager) {
    // A null from the module throws here, so no caller receives a missing error manager.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorManager(appErrorManager));
  }
}
