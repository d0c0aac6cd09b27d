/*
 * Builds SearchPostViewModel instances for Dagger from a single provider of SearchPostUseCase.
 * Each get() asks that provider for a use case and passes it to newInstance, which always
 * constructs a new ViewModel. The provider is final and set only in the constructor.
 */
package com.selnozo.companion.feature.community.presentation.post;

import com.selnozo.companion.feature.community.domain.usecases.SearchPostUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchPostViewModel_Factory implements Factory<SearchPostViewModel> {
  private final Provider<SearchPostUseCase> searchPostUseCaseProvider;

  public SearchPostViewModel_Factory(
      Provider<SearchPostUseCase> searchPostUseCaseProvider) {
    this.searchPostUseCaseProvider = searchPostUseCaseProvider;
  }

  @Override
  public SearchPostViewModel get() {
    // The provider is asked again on every call, so whether ViewModels share one use case depends
    // on that provider's binding.
    return newInstance(searchPostUseCaseProvider.get());
  }

  public static SearchPostViewModel_Factory create(Provider<SearchPostUseCase> searchPostUseCaseProvider) {
    return new SearchPostViewModel_Factory(searchPostUseCaseProvider);
  }

  public static SearchPostViewModel newInstance(SearchPostUseCase searchPostUseCase) {
    return new SearchPostViewModel(searchPostUseCase);
  }
}
