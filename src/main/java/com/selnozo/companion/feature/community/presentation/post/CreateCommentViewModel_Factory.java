/*
 * Builds CreateCommentViewModel instances for Dagger. The constructor stores four providers. Each
 * get() pulls one value from every provider and passes them to the static newInstance, which calls
 * the ViewModel constructor. The provider fields are final and never reassigned, so the same
 * providers serve every call. newInstance can also be called directly with ready-made values,
 * which bypasses the providers.
 */
package com.selnozo.companion.feature.community.presentation.post;

import androidx.lifecycle.SavedStateHandle;

import com.selnozo.companion.feature.community.data.common.CommunityUserProvider;
import com.selnozo.companion.feature.community.domain.usecases.AddCommentUseCase;
import com.selnozo.companion.feature.community.domain.usecases.EditCommentUseCase;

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
public final class CreateCommentViewModel_Factory implements Factory<CreateCommentViewModel> {
  // Supplies the SavedStateHandle that becomes the first constructor argument; it is asked again
  // on every get().
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  private final Provider<EditCommentUseCase> editCommentUseCaseProvider;

  private final Provider<CommunityUserProvider> communityUserProviderProvider;

  // Only stores the providers and fetches nothing, so no dependency is resolved until get() runs.
  public CreateCommentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddCommentUseCase> addCommentUseCaseProvider,
      Provider<EditCommentUseCase> editCommentUseCaseProvider,
      Provider<CommunityUserProvider> communityUserProviderProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
    this.editCommentUseCaseProvider = editCommentUseCaseProvider;
    this.communityUserProviderProvider = communityUserProviderProvider;
  }

  @Override
  public CreateCommentViewModel get() {
    // Providers are queried in parameter order: saved state, add, edit, then user provider. If one
    // throws, the exception leaves get() and no ViewModel is returned.
    return newInstance(savedStateHandleProvider.get(), addCommentUseCaseProvider.get(), editCommentUseCaseProvider.get(), communityUserProviderProvider.get());
  }

  public static CreateCommentViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<AddCommentUseCase> addCommentUseCaseProvider, Provider<EditCommentUseCase> editCommentUseCaseProvider, Provider<CommunityUserProvider> communityUserProviderProvider) {
    return new CreateCommentViewModel_Factory(savedStateHandleProvider, addCommentUseCaseProvider, editCommentUseCaseProvider, communityUserProviderProvider);
  }

  public static CreateCommentViewModel newInstance(SavedStateHandle savedStateHandle,
      AddCommentUseCase addCommentUseCase, EditCommentUseCase editCommentUseCase,
      CommunityUserProvider communityUserProvider) {
    // Always uses new, so every call yields a distinct CreateCommentViewModel, even when the
    // arguments are the same objects.
    return new CreateCommentViewModel(savedStateHandle, addCommentUseCase, editCommentUseCase, communityUserProvider);
  }
}
