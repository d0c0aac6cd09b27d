/*
 * Builds a TermsViewModel from a use case that fetches terms and one that marks a term as read.
 * get pulls both from their providers and hands them to newInstance, which is the only place the
 * constructor is called.
 */
package com.selnozo.companion.feature.community.presentation.launching;

import com.selnozo.companion.feature.community.domain.usecases.GetTermsUseCase;
import com.selnozo.companion.feature.community.domain.usecases.MarkAsReadTermUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<GetTermsUseCase> getTermsUseCaseProvider;

  private final Provider<MarkAsReadTermUseCase> markAsReadTermUseCaseProvider;

  public TermsViewModel_Factory(Provider<GetTermsUseCase> getTermsUseCaseProvider, Provider<MarkAsReadTermUseCase> markAsReadTermUseCaseProvider) {
    this.getTermsUseCaseProvider = getTermsUseCaseProvider;
    this.markAsReadTermUseCaseProvider = markAsReadTermUseCaseProvider;
  }

  @Override
  public TermsViewModel get() {
    // Both providers are read on every call, in constructor order. A null provider field makes
    // this throw a NullPointerException.
    return newInstance(getTermsUseCaseProvider.get(), markAsReadTermUseCaseProvider.get());
  }

  public static TermsViewModel_Factory create(Provider<GetTermsUseCase> getTermsUseCaseProvider, Provider<MarkAsReadTermUseCase> markAsReadTermUseCaseProvider) {
    return new TermsViewModel_Factory(getTermsUseCaseProvider, markAsReadTermUseCaseProvider);
  }

  /**
   * This is static, so callers that hold ready instances can build the view model without
   * providers.
   */
  public static TermsViewModel newInstance(GetTermsUseCase getTermsUseCase,
      MarkAsReadTermUseCase markAsReadTermUseCase) {
    return new TermsViewModel(getTermsUseCase, markAsReadTermUseCase);
  }
}
