/*
 * Builds CreatePostViewModel instances for Dagger. Four providers are kept in final fields. Each
 * get() draws one value from each provider and passes them to newInstance, which constructs the
 * ViewModel. Unlike the comment and detail factories, this one takes no SavedStateHandle, so the
 * ViewModel receives only the topic lookup, create, edit and user dependencies.
 */
package com.selnozo.companion.feature.community.presentation.post;

import com.selnozo.companion.feature.community.data.common.CommunityUserProvider;
import com.selnozo.companion.feature.community.domain.usecases.CreatePostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.EditPostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetListTopicByCustomerUseCase;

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
public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  // Feeds the first constructor argument, the use case that lists topics for a customer; it is
  // asked again on every get().
  private final Provider<GetListTopicByCustomerUseCase> getListTopicByCustomerUseCaseProvider;

  private final Provider<CreatePostUseCase> createPostUseCaseProvider;

  private final Provider<EditPostUseCase> editPostUseCaseProvider;

  private final Provider<CommunityUserProvider> communityUserProviderProvider;

  // Stores the providers without calling them, so building the factory has no side effects on the
  // dependencies.
  public CreatePostViewModel_Factory(
      Provider<GetListTopicByCustomerUseCase> getListTopicByCustomerUseCaseProvider,
      Provider<CreatePostUseCase> createPostUseCaseProvider,
      Provider<EditPostUseCase> editPostUseCaseProvider,
      Provider<CommunityUserProvider> communityUserProviderProvider) {
    this.getListTopicByCustomerUseCaseProvider = getListTopicByCustomerUseCaseProvider;
    this.createPostUseCaseProvider = createPostUseCaseProvider;
    this.editPostUseCaseProvider = editPostUseCaseProvider;
    this.communityUserProviderProvider = communityUserProviderProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // Calls the four providers in the constructor's parameter order and returns a fresh ViewModel.
    // If any provider throws, the providers before it have already produced values and nothing is
    // returned.
    return newInstance(getListTopicByCustomerUseCaseProvider.get(), createPostUseCaseProvider.get(), editPostUseCaseProvider.get(), communityUserProviderProvider.get());
  }

  public static CreatePostViewModel_Factory create(Provider<GetListTopicByCustomerUseCase> getListTopicByCustomerUseCaseProvider, Provider<CreatePostUseCase> createPostUseCaseProvider, Provider<EditPostUseCase> editPostUseCaseProvider, Provider<CommunityUserProvider> communityUserProviderProvider) {
    return new CreatePostViewModel_Factory(getListTopicByCustomerUseCaseProvider, createPostUseCaseProvider, editPostUseCaseProvider, communityUserProviderProvider);
  }

  public static CreatePostViewModel newInstance(
      GetListTopicByCustomerUseCase getListTopicByCustomerUseCase,
      CreatePostUseCase createPostUseCase, EditPostUseCase editPostUseCase,
      CommunityUserProvider communityUserProvider) {
    // The three use-case parameters have distinct types, so a misordered argument here fails to
    // compile rather than wiring the wrong dependency.
    return new CreatePostViewModel(getListTopicByCustomerUseCase, createPostUseCase, editPostUseCase, communityUserProvider);
  }
}
