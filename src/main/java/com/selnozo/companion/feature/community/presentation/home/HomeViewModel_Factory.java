/*
 * Creates HomeViewModel by taking the unread-message use case from its provider and passing it to
 * the constructor via newInstance; nothing is injected afterward.
 */
package com.selnozo.companion.feature.community.presentation.home;

import com.selnozo.companion.feature.community.domain.usecases.HasUnreadMessageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HasUnreadMessageUseCase> hasUnreadMessageUseCaseProvider;

  public HomeViewModel_Factory(Provider<HasUnreadMessageUseCase> hasUnreadMessageUseCaseProvider) {
    this.hasUnreadMessageUseCaseProvider = hasUnreadMessageUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Fetches from the provider on every call, so each get builds a new view model.
    return newInstance(hasUnreadMessageUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HasUnreadMessageUseCase> hasUnreadMessageUseCaseProvider) {
    return new HomeViewModel_Factory(hasUnreadMessageUseCaseProvider);
  }

  public static HomeViewModel newInstance(HasUnreadMessageUseCase hasUnreadMessageUseCase) {
    return new HomeViewModel(hasUnreadMessageUseCase);
  }
}
