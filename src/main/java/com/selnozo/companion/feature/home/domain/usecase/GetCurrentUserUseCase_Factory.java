package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentUserUseCase_Factory implements Factory<GetCurrentUserUseCase> {
  private Provider<IUserManager> userManagerProvider;

  @Override
  public GetCurrentUserUseCase get() {
    // The provider is queried on every call, and nothing is cached here.
    return newInstance(userManagerProvider.get());
  }

  public static GetCurrentUserUseCase newInstance(IUserManager userManager) {
    return new GetCurrentUserUseCase(userManager);
  }
}
