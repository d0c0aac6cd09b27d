/*
 * Builds GetCurrentUserUseCase instances for Dagger from a single user manager provider. get
 * resolves that provider on each call and passes its value to newInstance, which calls the
 * constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentUserUseCase_Factory implements Factory<GetCurrentUserUseCase> {
  private final Provider<IUserManager> userManagerProvider;

  public GetCurrentUserUseCase_Factory(Provider<IUserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetCurrentUserUseCase get() {
    // Each call asks the provider again, so whether instances share one user manager depends on
    // that binding's scope.
    return newInstance(userManagerProvider.get());
  }

  public static GetCurrentUserUseCase_Factory create(Provider<IUserManager> userManagerProvider) {
    return new GetCurrentUserUseCase_Factory(userManagerProvider);
  }

  public static GetCurrentUserUseCase newInstance(IUserManager userManager) {
    return new GetCurrentUserUseCase(userManager);
  }
}
