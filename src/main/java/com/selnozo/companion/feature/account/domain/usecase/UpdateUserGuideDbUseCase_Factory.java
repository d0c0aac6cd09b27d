/*
 * Supplies UpdateUserGuideDbUseCase objects to Dagger from one IUserGuideManager provider. create
 * wraps the provider. get resolves a manager on every call and passes it through newInstance to
 * the constructor, so each get yields a new use case.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.serviceskit.manager.IUserGuideManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserGuideDbUseCase_Factory implements Factory<UpdateUserGuideDbUseCase> {
  private final Provider<IUserGuideManager> managerProvider;

  public UpdateUserGuideDbUseCase_Factory(Provider<IUserGuideManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UpdateUserGuideDbUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static UpdateUserGuideDbUseCase_Factory create(Provider<IUserGuideManager> managerProvider) {
    return new UpdateUserGuideDbUseCase_Factory(managerProvider);
  }

  /**
   * Lets callers construct the use case from a manager they already hold.
   */
  public static UpdateUserGuideDbUseCase newInstance(IUserGuideManager manager) {
    return new UpdateUserGuideDbUseCase(manager);
  }
}
