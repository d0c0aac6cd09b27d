/*
 * Resolves IRsaServiceManager lazily: get() obtains an RsaServiceManager from the provider passed
 * to create or the constructor, runs it through ManagerModule.INSTANCE and returns the non-null
 * result. Nothing is cached here, so each get() repeats that path.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.manager.IRsaServiceManager;
import com.selnozo.companion.serviceskit.manager.RsaServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideRsaServiceManagerFactory
    implements Factory<IRsaServiceManager> {
  private final Provider<RsaServiceManager> rsaServiceManagerProvider;

  public ManagerModule_ProvideRsaServiceManagerFactory(Provider<RsaServiceManager> rsaServiceManagerProvider) {
    this.rsaServiceManagerProvider = rsaServiceManagerProvider;
  }

  @Override
  public IRsaServiceManager get() {
    // The provider is read here, not in the constructor, so the manager is built only when the
    // binding is requested.
    return provideRsaServiceManager(rsaServiceManagerProvider.get());
  }

  public static ManagerModule_ProvideRsaServiceManagerFactory create(Provider<RsaServiceManager> rsaServiceManagerProvider) {
    return new ManagerModule_ProvideRsaServiceManagerFactory(rsaServiceManagerProvider);
  }

  public static IRsaServiceManager provideRsaServiceManager(
      RsaServiceManager rsaServiceManager) {
    // A null return from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideRsaServiceManager(rsaServiceManager));
  }
}
