package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IAppUpdateManager;
import com.selnozo.companionapp.manager.InAppUpdateManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies IAppUpdateManager by handing the InAppUpdateManagerImpl from the provider to
 * ActivityModule, so callers depend on the interface only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideInAppUpdateFactory implements Factory<IAppUpdateManager> {
  private Provider<InAppUpdateManagerImpl> inAppUpdateManagerProvider;

  @Override
  public IAppUpdateManager get() {
    return provideInAppUpdateManager(inAppUpdateManagerProvider.get());
  }

  /**
   * Static so other code can call it without this factory; ActivityModule is reached through
   * INSTANCE, so no module field is kept.
   */
  public static IAppUpdateManager provideInAppUpdateManager(InAppUpdateManagerImpl inAppUpdateManagerImpl) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAppUpdateManager(inAppUpdateManagerImpl));
  }
}
