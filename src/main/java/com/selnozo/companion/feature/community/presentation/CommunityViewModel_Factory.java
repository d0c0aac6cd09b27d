/*
 * Builds CommunityViewModel. get pulls both use cases from their providers, constructs the view
 * model through newInstance, then injects the error manager into the base view model before
 * returning it.
 */
package com.selnozo.companion.feature.community.presentation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.feature.community.domain.usecases.GetUserStateUseCase;
import com.selnozo.companion.feature.community.domain.usecases.MarkAsReadMessageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  private final Provider<MarkAsReadMessageUseCase> markAsReadMessageUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public CommunityViewModel_Factory(Provider<GetUserStateUseCase> getUserStateUseCaseProvider, Provider<MarkAsReadMessageUseCase> markAsReadMessageUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.markAsReadMessageUseCaseProvider = markAsReadMessageUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Each call asks the providers again, so every get returns a fresh view model built from
    // whatever instances the providers hand out.
    CommunityViewModel instance = newInstance(getUserStateUseCaseProvider.get(), markAsReadMessageUseCaseProvider.get());
    // Runs after construction because the error manager is set on the base class as a field, not
    // passed to the constructor; without this step the view model comes back without it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CommunityViewModel_Factory create(Provider<GetUserStateUseCase> getUserStateUseCaseProvider, Provider<MarkAsReadMessageUseCase> markAsReadMessageUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CommunityViewModel_Factory(getUserStateUseCaseProvider, markAsReadMessageUseCaseProvider, errorManagerProvider);
  }

  /**
   * Calls the constructor only; a caller using this directly must set the error manager itself.
   */
  public static CommunityViewModel newInstance(GetUserStateUseCase getUserStateUseCase,
      MarkAsReadMessageUseCase markAsReadMessageUseCase) {
    return new CommunityViewModel(getUserStateUseCase, markAsReadMessageUseCase);
  }
}
