package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenCurrentUserUseCase_Factory implements Factory<ListenCurrentUserUseCase> {
  private Provider<IUserManager> managerProvider;

  @Override
  public ListenCurrentUserUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static ListenCurrentUserUseCase newInstance(IUserManager manager) {
    return new ListenCurrentUserUseCase(manager);
  }
}
