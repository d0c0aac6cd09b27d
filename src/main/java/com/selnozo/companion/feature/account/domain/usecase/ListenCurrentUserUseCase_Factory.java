/*
 * Supplies ListenCurrentUserUseCase objects to Dagger from a single IUserManager provider. get
 * asks the provider for a manager on each call and passes it through newInstance to the
 * constructor, so every get returns a new use case.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenCurrentUserUseCase_Factory implements Factory<ListenCurrentUserUseCase> {
  private final Provider<IUserManager> managerProvider;

  public ListenCurrentUserUseCase_Factory(Provider<IUserManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ListenCurrentUserUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static ListenCurrentUserUseCase_Factory create(Provider<IUserManager> managerProvider) {
    return new ListenCurrentUserUseCase_Factory(managerProvider);
  }

  /**
   * Builds the use case from a manager the caller already holds, skipping the provider.
   */
  public static ListenCurrentUserUseCase newInstance(IUserManager manager) {
    return new ListenCurrentUserUseCase(manager);
  }
}
