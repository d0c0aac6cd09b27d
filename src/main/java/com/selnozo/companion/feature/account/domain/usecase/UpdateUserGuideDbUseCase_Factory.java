package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.serviceskit.manager.IUserGuideManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserGuideDbUseCase_Factory implements Factory<UpdateUserGuideDbUseCase> {
  private Provider<IUserGuideManager> managerProvider;

  @Override
  public UpdateUserGuideDbUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static UpdateUserGuideDbUseCase newInstance(IUserGuideManager manager) {
    return new UpdateUserGuideDbUseCase(manager);
  }
}
