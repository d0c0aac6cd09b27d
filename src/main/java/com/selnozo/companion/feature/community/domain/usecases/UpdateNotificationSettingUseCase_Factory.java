/*
 * Builds UpdateNotificationSettingUseCase instances for Dagger. The only input is a repository
 * provider, which is resolved inside get() rather than at construction.
 */
package com.selnozo.companion.feature.community.domain.usecases;

import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateNotificationSettingUseCase_Factory implements Factory<UpdateNotificationSettingUseCase> {
  private final Provider<CommunityRepository> repositoryProvider;

  public UpdateNotificationSettingUseCase_Factory(
      Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider for a repository and passes it to newInstance, which always
   * constructs a new use case.
   */
  @Override
  public UpdateNotificationSettingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateNotificationSettingUseCase_Factory create(Provider<CommunityRepository> repositoryProvider) {
    return new UpdateNotificationSettingUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so code holding a repository can build the use case without a provider.
   */
  public static UpdateNotificationSettingUseCase newInstance(CommunityRepository repository) {
    return new UpdateNotificationSettingUseCase(repository);
  }
}
