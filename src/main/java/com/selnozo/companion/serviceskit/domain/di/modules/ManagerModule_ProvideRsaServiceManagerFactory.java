package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.manager.IRsaServiceManager;
import com.selnozo.companion.serviceskit.manager.RsaServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds IRsaServiceManager to RsaServiceManager via the static ManagerModule.instance, so no
 * module has to be passed in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideRsaServiceManagerFactory
    implements Factory<IRsaServiceManager> {
  private Provider<RsaServiceManager> rsaServiceManagerProvider;

  @Override
  public IRsaServiceManager get() {
    // Resolves the dependency on every call. The provider's scope decides whether instances
    // repeat.
    return provideRsaServiceManager(rsaServiceManagerProvider.get());
  }

  public static IRsaServiceManager provideRsaServiceManager(
      RsaServiceManager rsaServiceManager) {
    return (IRsaServiceManager) Preconditions.checkNotNullFromProvides(ManagerModule.instance.provideRsaServiceManager(rsaServiceManager));
  }
}
