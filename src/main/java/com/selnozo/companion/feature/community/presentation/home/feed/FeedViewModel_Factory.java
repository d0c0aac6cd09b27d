/*
 * Builds FeedViewModel from five use cases: feed listing, suggested topics, liking, saving and
 * unsaving. get draws each one from its provider and passes them to newInstance, which calls the
 * constructor with no field injection afterward.
 */
package com.selnozo.companion.feature.community.presentation.home.feed;

import com.selnozo.companion.feature.community.domain.usecases.GetListFeedUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetListSuggestedTopicUseCase;
import com.selnozo.companion.feature.community.domain.usecases.LikePostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.SavePostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.UnSavePostUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<GetListFeedUseCase> getListFeedUseCaseProvider;

  private final Provider<GetListSuggestedTopicUseCase> getListSuggestedTopicUseCaseProvider;

  private final Provider<LikePostUseCase> likePostUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<UnSavePostUseCase> unSavePostUseCaseProvider;

  public FeedViewModel_Factory(Provider<GetListFeedUseCase> getListFeedUseCaseProvider, Provider<GetListSuggestedTopicUseCase> getListSuggestedTopicUseCaseProvider, Provider<LikePostUseCase> likePostUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider, Provider<UnSavePostUseCase> unSavePostUseCaseProvider) {
    this.getListFeedUseCaseProvider = getListFeedUseCaseProvider;
    this.getListSuggestedTopicUseCaseProvider = getListSuggestedTopicUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.unSavePostUseCaseProvider = unSavePostUseCaseProvider;
  }

  @Override
  public FeedViewModel get() {
    // Arguments follow the constructor's order: feed, suggested topics, like, save, unsave. Each
    // position has its own type, so swapping two providers fails to compile rather than wiring the
    // wrong use case.
    return newInstance(getListFeedUseCaseProvider.get(), getListSuggestedTopicUseCaseProvider.get(), likePostUseCaseProvider.get(), savePostUseCaseProvider.get(), unSavePostUseCaseProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<GetListFeedUseCase> getListFeedUseCaseProvider, Provider<GetListSuggestedTopicUseCase> getListSuggestedTopicUseCaseProvider, Provider<LikePostUseCase> likePostUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider, Provider<UnSavePostUseCase> unSavePostUseCaseProvider) {
    return new FeedViewModel_Factory(getListFeedUseCaseProvider, getListSuggestedTopicUseCaseProvider, likePostUseCaseProvider, savePostUseCaseProvider, unSavePostUseCaseProvider);
  }

  /**
   * Builds the view model without any providers, for a caller that already holds all five use
   * cases.
   */
  public static FeedViewModel newInstance(GetListFeedUseCase getListFeedUseCase,
      GetListSuggestedTopicUseCase getListSuggestedTopicUseCase, LikePostUseCase likePostUseCase,
      SavePostUseCase savePostUseCase, UnSavePostUseCase unSavePostUseCase) {
    return new FeedViewModel(getListFeedUseCase, getListSuggestedTopicUseCase, likePostUseCase, savePostUseCase, unSavePostUseCase);
  }
}
