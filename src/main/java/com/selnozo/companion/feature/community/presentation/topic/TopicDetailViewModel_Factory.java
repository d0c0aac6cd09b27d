/*
 * Builds TopicDetailViewModel objects: get() takes one value from each of the eight providers and
 * passes them to the static newInstance, which calls the view model constructor directly. The
 * values are passed by position, so the argument order in get() must match the newInstance
 * parameters and the constructor signature. Because newInstance takes plain values rather than
 * providers, code that already holds the dependencies can build the view model without going
 * through the factory.
 */
package com.selnozo.companion.feature.community.presentation.topic;

import androidx.lifecycle.SavedStateHandle;

import com.selnozo.companion.feature.community.domain.usecases.FollowTopicUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetListTopicFeedUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetTopicDetailUseCase;
import com.selnozo.companion.feature.community.domain.usecases.LikePostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.SavePostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.UnFollowTopicUseCase;
import com.selnozo.companion.feature.community.domain.usecases.UnSavePostUseCase;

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
public final class TopicDetailViewModel_Factory implements Factory<TopicDetailViewModel> {
  // Supplies the SavedStateHandle, which is the first constructor argument. The other seven
  // providers yield the topic, feed, follow, unfollow, like, save and unsave use cases.
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<GetTopicDetailUseCase> topicDetailUseCaseProvider;

  private final Provider<GetListTopicFeedUseCase> topicFeedUseCaseProvider;

  private final Provider<FollowTopicUseCase> followTopicUseCaseProvider;

  private final Provider<UnFollowTopicUseCase> unFollowTopicUseCaseProvider;

  private final Provider<LikePostUseCase> likePostUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<UnSavePostUseCase> unSavePostUseCaseProvider;

  public TopicDetailViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider, Provider<GetTopicDetailUseCase> topicDetailUseCaseProvider, Provider<GetListTopicFeedUseCase> topicFeedUseCaseProvider, Provider<FollowTopicUseCase> followTopicUseCaseProvider, Provider<UnFollowTopicUseCase> unFollowTopicUseCaseProvider, Provider<LikePostUseCase> likePostUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider, Provider<UnSavePostUseCase> unSavePostUseCaseProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.topicDetailUseCaseProvider = topicDetailUseCaseProvider;
    this.topicFeedUseCaseProvider = topicFeedUseCaseProvider;
    this.followTopicUseCaseProvider = followTopicUseCaseProvider;
    this.unFollowTopicUseCaseProvider = unFollowTopicUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.unSavePostUseCaseProvider = unSavePostUseCaseProvider;
  }

  @Override
  public TopicDetailViewModel get() {
    // Every call builds a new view model and asks each provider for a value once. Whether a
    // provider returns a shared object or a new one is decided by that provider, not here.
    return newInstance(stateHandleProvider.get(), topicDetailUseCaseProvider.get(), topicFeedUseCaseProvider.get(), followTopicUseCaseProvider.get(), unFollowTopicUseCaseProvider.get(), likePostUseCaseProvider.get(), savePostUseCaseProvider.get(), unSavePostUseCaseProvider.get());
  }

  public static TopicDetailViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider, Provider<GetTopicDetailUseCase> topicDetailUseCaseProvider, Provider<GetListTopicFeedUseCase> topicFeedUseCaseProvider, Provider<FollowTopicUseCase> followTopicUseCaseProvider, Provider<UnFollowTopicUseCase> unFollowTopicUseCaseProvider, Provider<LikePostUseCase> likePostUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider, Provider<UnSavePostUseCase> unSavePostUseCaseProvider) {
    return new TopicDetailViewModel_Factory(stateHandleProvider, topicDetailUseCaseProvider, topicFeedUseCaseProvider, followTopicUseCaseProvider, unFollowTopicUseCaseProvider, likePostUseCaseProvider, savePostUseCaseProvider, unSavePostUseCaseProvider);
  }

  public static TopicDetailViewModel newInstance(SavedStateHandle stateHandle,
      GetTopicDetailUseCase topicDetailUseCase, GetListTopicFeedUseCase topicFeedUseCase,
      FollowTopicUseCase followTopicUseCase, UnFollowTopicUseCase unFollowTopicUseCase,
      LikePostUseCase likePostUseCase, SavePostUseCase savePostUseCase,
      UnSavePostUseCase unSavePostUseCase) {
    return new TopicDetailViewModel(stateHandle, topicDetailUseCase, topicFeedUseCase, followTopicUseCase, unFollowTopicUseCase, likePostUseCase, savePostUseCase, unSavePostUseCase);
  }
}
