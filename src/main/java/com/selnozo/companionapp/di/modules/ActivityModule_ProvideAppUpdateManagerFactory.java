/*
 * Supplies IAppUpdateManager from an InAppUpdateManagerImpl. get takes an implementation from its
 * provider on each call and passes it to ActivityModule.INSTANCE.provideAppUpdateManager. No
 * manager is kept here, so every get repeats both steps. Whether one instance is shared depends on
 * what the provider returns.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IAppUpdateManager;
import com.selnozo.companionapp.manager.InAppUpdateManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideAppUpdateManagerFactory implements Factory<IAppUpdateManager> {
  private final Provider<InAppUpdateManagerImpl> inAppUpdateManagerProvider;

  public ActivityModule_ProvideAppUpdateManagerFactory(Provider<InAppUpdateManagerImpl> inAppUpdateManagerProvider) {
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
  }

  @Override
  public IAppUpdateManager get() {
    return provideAppUpdateManager(inAppUpdateManagerProvider.get());
  }

  public static ActivityModule_ProvideAppUpdateManagerFactory create(Provider<InAppUpdateManagerImpl> inAppUpdateManagerProvider) {
    return new ActivityModule_ProvideAppUpdateManagerFactory(inAppUpdateManagerProvider);
  }

  public static IAppUpdateManager provideAppUpdateManager(InAppUpdateManagerImpl inAppUpdateManagerImpl) {
    // Throws if the module method returns null, so a missing update manager fails here and not at
    // the place that injects it.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAppUpdateManager(inAppUpdateManagerImpl));
  }
}
