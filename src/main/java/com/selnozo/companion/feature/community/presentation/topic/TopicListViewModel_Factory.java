/*
 * Builds TopicListViewModel objects. get() takes one value from each of three use-case providers
 * and passes them to the static newInstance, which calls the constructor. The order is follow,
 * unfollow, then topic-list use case. Unlike the topic detail factory, no SavedStateHandle is
 * passed.
 */
package com.selnozo.companion.feature.community.presentation.topic;

import com.selnozo.companion.feature.community.domain.usecases.FollowTopicUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetListTopicUseCase;
import com.selnozo.companion.feature.community.domain.usecases.UnFollowTopicUseCase;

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
public final class TopicListViewModel_Factory implements Factory<TopicListViewModel> {
  private final Provider<FollowTopicUseCase> followTopicUseCaseProvider;

  private final Provider<UnFollowTopicUseCase> unFollowTopicUseCaseProvider;

  private final Provider<GetListTopicUseCase> getListTopicUseCaseProvider;

  public TopicListViewModel_Factory(Provider<FollowTopicUseCase> followTopicUseCaseProvider, Provider<UnFollowTopicUseCase> unFollowTopicUseCaseProvider, Provider<GetListTopicUseCase> getListTopicUseCaseProvider) {
    this.followTopicUseCaseProvider = followTopicUseCaseProvider;
    this.unFollowTopicUseCaseProvider = unFollowTopicUseCaseProvider;
    this.getListTopicUseCaseProvider = getListTopicUseCaseProvider;
  }

  @Override
  public TopicListViewModel get() {
    // The three parameters all have different types, so passing them in the wrong order fails to
    // compile rather than wiring the wrong use case. A new view model is built on every call.
    return newInstance(followTopicUseCaseProvider.get(), unFollowTopicUseCaseProvider.get(), getListTopicUseCaseProvider.get());
  }

  public static TopicListViewModel_Factory create(Provider<FollowTopicUseCase> followTopicUseCaseProvider, Provider<UnFollowTopicUseCase> unFollowTopicUseCaseProvider, Provider<GetListTopicUseCase> getListTopicUseCaseProvider) {
    return new TopicListViewModel_Factory(followTopicUseCaseProvider, unFollowTopicUseCaseProvider, getListTopicUseCaseProvider);
  }

  public static TopicListViewModel newInstance(FollowTopicUseCase followTopicUseCase,
      UnFollowTopicUseCase unFollowTopicUseCase, GetListTopicUseCase getListTopicUseCase) {
    return new TopicListViewModel(followTopicUseCase, unFollowTopicUseCase, getListTopicUseCase);
  }
}
