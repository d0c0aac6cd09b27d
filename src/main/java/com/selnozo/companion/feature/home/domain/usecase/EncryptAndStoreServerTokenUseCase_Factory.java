/*
 * Builds EncryptAndStoreServerTokenUseCase instances for Dagger from user manager and biometrics
 * manager providers. get resolves both on each call and forwards them to newInstance, which calls
 * the constructor directly. create only wraps the providers.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptAndStoreServerTokenUseCase_Factory implements Factory<EncryptAndStoreServerTokenUseCase> {
  /**
   * The factory stores providers, not instances, so a dependency bound without a scope can differ
   * between two get calls.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IBiometricsManager> biometricsManagerProvider;

  public EncryptAndStoreServerTokenUseCase_Factory(Provider<IUserManager> userManagerProvider, Provider<IBiometricsManager> biometricsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
  }

  @Override
  public EncryptAndStoreServerTokenUseCase get() {
    // The user manager is passed first and the biometrics manager second, matching the
    // constructor.
    return newInstance(userManagerProvider.get(), biometricsManagerProvider.get());
  }

  public static EncryptAndStoreServerTokenUseCase_Factory create(Provider<IUserManager> userManagerProvider, Provider<IBiometricsManager> biometricsManagerProvider) {
    return new EncryptAndStoreServerTokenUseCase_Factory(userManagerProvider, biometricsManagerProvider);
  }

  public static EncryptAndStoreServerTokenUseCase newInstance(IUserManager userManager,
      IBiometricsManager biometricsManager) {
    // newInstance lets a caller build the use case from dependencies it already holds, without any
    // providers.
    return new EncryptAndStoreServerTokenUseCase(userManager, biometricsManager);
  }
}
