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
  private Provider<SavedStateHandle> stateHandleProvider;

  private Provider<GetTopicDetailUseCase> topicDetailUseCaseProvider;

  private Provider<GetListTopicFeedUseCase> topicFeedUseCaseProvider;

  private Provider<FollowTopicUseCase> followTopicUseCaseProvider;

  private Provider<UnFollowTopicUseCase> unFollowTopicUseCaseProvider;

  private Provider<LikePostUseCase> likePostUseCaseProvider;

  private Provider<SavePostUseCase> savePostUseCaseProvider;

  private Provider<UnSavePostUseCase> unSavePostUseCaseProvider;

  @Override
  public TopicDetailViewModel get() {
    // Every call builds a new view model and asks each provider for a value once. Whether a
    // provider returns a shared object or a new one is decided by that provider, not here.
    return newInstance(stateHandleProvider.get(), topicDetailUseCaseProvider.get(), topicFeedUseCaseProvider.get(), followTopicUseCaseProvider.get(), unFollowTopicUseCaseProvider.get(), likePostUseCaseProvider.get(), savePostUseCaseProvider.get(), unSavePostUseCaseProvider.get());
  }

  public static TopicDetailViewModel newInstance(SavedStateHandle stateHandle,
      GetTopicDetailUseCase topicDetailUseCase, GetListTopicFeedUseCase topicFeedUseCase,
      FollowTopicUseCase followTopicUseCase, UnFollowTopicUseCase unFollowTopicUseCase,
      LikePostUseCase likePostUseCase, SavePostUseCase savePostUseCase,
      UnSavePostUseCase unSavePostUseCase) {
    return new TopicDetailViewModel(stateHandle, topicDetailUseCase, topicFeedUseCase, followTopicUseCase, unFollowTopicUseCase, likePostUseCase, savePostUseCase, unSavePostUseCase);
  }
}
