package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.AppErrorManager;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes the AppErrorManager implementation as IErrorManager through the module. Nothing is
 * stored, so each get() call goes through the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideAppErrorManagerFactory implements Factory<IErrorManager> {
  private ManagerModule module;

  private Provider<AppErrorManager> appErrorManagerProvider;

  @Override
  public IErrorManager get() {
    return proxyProvideAppErrorManager(module, appErrorManagerProvider.get());
  }

  /**
   * Uses none of the fields and takes the implementation directly.
   */
  public static IErrorManager proxyProvideAppErrorManager(ManagerModule instance,
      AppErrorManager appErrorManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppErrorManager(appErrorManager));
  }
}
