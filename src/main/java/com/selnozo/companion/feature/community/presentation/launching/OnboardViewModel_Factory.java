/*
 * Builds an OnboardViewModel from a use case that lists topics and one that selects topics. get
 * pulls both from their providers and hands them to newInstance, which is the only place the
 * constructor is called.
 */
package com.selnozo.companion.feature.community.presentation.launching;

import com.selnozo.companion.feature.community.domain.usecases.GetListTopicUseCase;
import com.selnozo.companion.feature.community.domain.usecases.SelectTopicsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardViewModel_Factory implements Factory<OnboardViewModel> {
  private final Provider<GetListTopicUseCase> getListTopicUseCaseProvider;

  private final Provider<SelectTopicsUseCase> selectTopicsUseCaseProvider;

  public OnboardViewModel_Factory(Provider<GetListTopicUseCase> getListTopicUseCaseProvider, Provider<SelectTopicsUseCase> selectTopicsUseCaseProvider) {
    this.getListTopicUseCaseProvider = getListTopicUseCaseProvider;
    this.selectTopicsUseCaseProvider = selectTopicsUseCaseProvider;
  }

  @Override
  public OnboardViewModel get() {
    // Both providers are read on every call, in constructor order. A null provider field makes
    // this throw a NullPointerException.
    return newInstance(getListTopicUseCaseProvider.get(), selectTopicsUseCaseProvider.get());
  }

  public static OnboardViewModel_Factory create(Provider<GetListTopicUseCase> getListTopicUseCaseProvider, Provider<SelectTopicsUseCase> selectTopicsUseCaseProvider) {
    return new OnboardViewModel_Factory(getListTopicUseCaseProvider, selectTopicsUseCaseProvider);
  }

  /**
   * This is static, so callers that hold ready instances can build the view model without
   * providers.
   */
  public static OnboardViewModel newInstance(GetListTopicUseCase getListTopicUseCase,
      SelectTopicsUseCase selectTopicsUseCase) {
    return new OnboardViewModel(getListTopicUseCase, selectTopicsUseCase);
  }
}
