/*
 * Creates CheckGSMUseCaseImpl objects by calling its constructor with an IUserManager taken from
 * the injected provider. Unlike the module factories, no null check wraps the result, since it
 * comes straight from new.
 */
package com.selnozo.companion.authenticationkit.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckGSMUseCaseImpl_Factory implements Factory<CheckGSMUseCaseImpl> {
  private final Provider<IUserManager> managerProvider;

  public CheckGSMUseCaseImpl_Factory(Provider<IUserManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static CheckGSMUseCaseImpl_Factory create(Provider<IUserManager> managerProvider) {
    return new CheckGSMUseCaseImpl_Factory(managerProvider);
  }

  /**
   * Builds a fresh use case per call; callable directly when an IUserManager is already available.
   */
  public static CheckGSMUseCaseImpl newInstance(IUserManager manager) {
    return new CheckGSMUseCaseImpl(manager);
  }

  @Override
  public CheckGSMUseCaseImpl get() {
    return newInstance(managerProvider.get());
  }
}
