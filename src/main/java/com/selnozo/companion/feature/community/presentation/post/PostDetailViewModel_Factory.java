/*
 * Builds PostDetailViewModel instances for Dagger from eleven providers. The first supplies the
 * SavedStateHandle, and the other ten supply use cases: reading a published post or the user's own
 * post, listing comments, liking posts and comments, saving and unsaving, deleting and reverting a
 * post, and deleting a comment. Each get() reads every provider once and passes the results, in
 * constructor order, to the static newInstance. All provider fields are final and set only in the
 * constructor, so the same providers serve every get().
 */
package com.selnozo.companion.feature.community.presentation.post;

import androidx.lifecycle.SavedStateHandle;

import com.selnozo.companion.feature.community.domain.usecases.DeleteCommentUseCase;
import com.selnozo.companion.feature.community.domain.usecases.DeletePostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetListCommentUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetMyPostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetPublishedPostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.LikeCommentUseCase;
import com.selnozo.companion.feature.community.domain.usecases.LikePostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.RevertPostUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostDetailViewModel_Factory implements Factory<PostDetailViewModel> {
  // Source of the SavedStateHandle, which is the first constructor argument and the only
  // non-use-case dependency.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The next two providers supply the two post loaders, one for published posts and one for the
  // user's own posts. Both are always passed, whichever one the ViewModel ends up calling.
  private final Provider<GetPublishedPostUseCase> getPublishedPostUseCaseProvider;

  private final Provider<GetMyPostUseCase> getMyPostUseCaseProvider;

  private final Provider<GetListCommentUseCase> getListCommentUseCaseProvider;

  private final Provider<LikePostUseCase> likePostUseCaseProvider;

  private final Provider<LikeCommentUseCase> likeCommentUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<UnSavePostUseCase> unSavePostUseCaseProvider;

  // Delete and revert post are injected as separate use cases, as are save and unsave above.
  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<RevertPostUseCase> revertPostUseCaseProvider;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider;

  // Assigns the eleven providers without calling them, so no use case is created until get().
  public PostDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPublishedPostUseCase> getPublishedPostUseCaseProvider,
      Provider<GetMyPostUseCase> getMyPostUseCaseProvider,
      Provider<GetListCommentUseCase> getListCommentUseCaseProvider,
      Provider<LikePostUseCase> likePostUseCaseProvider,
      Provider<LikeCommentUseCase> likeCommentUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<UnSavePostUseCase> unSavePostUseCaseProvider,
      Provider<DeletePostUseCase> deletePostUseCaseProvider,
      Provider<RevertPostUseCase> revertPostUseCaseProvider,
      Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPublishedPostUseCaseProvider = getPublishedPostUseCaseProvider;
    this.getMyPostUseCaseProvider = getMyPostUseCaseProvider;
    this.getListCommentUseCaseProvider = getListCommentUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.likeCommentUseCaseProvider = likeCommentUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.unSavePostUseCaseProvider = unSavePostUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.revertPostUseCaseProvider = revertPostUseCaseProvider;
    this.deleteCommentUseCaseProvider = deleteCommentUseCaseProvider;
  }

  @Override
  public PostDetailViewModel get() {
    // Queries all eleven providers on every call, in the same order as the newInstance parameters,
    // and always returns a new ViewModel. An exception from any provider leaves get() at once, and
    // the values already fetched are discarded.
    return newInstance(savedStateHandleProvider.get(), getPublishedPostUseCaseProvider.get(), getMyPostUseCaseProvider.get(), getListCommentUseCaseProvider.get(), likePostUseCaseProvider.get(), likeCommentUseCaseProvider.get(), savePostUseCaseProvider.get(), unSavePostUseCaseProvider.get(), deletePostUseCaseProvider.get(), revertPostUseCaseProvider.get(), deleteCommentUseCaseProvider.get());
  }

  public static PostDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetPublishedPostUseCase> getPublishedPostUseCaseProvider, Provider<GetMyPostUseCase> getMyPostUseCaseProvider, Provider<GetListCommentUseCase> getListCommentUseCaseProvider, Provider<LikePostUseCase> likePostUseCaseProvider, Provider<LikeCommentUseCase> likeCommentUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider, Provider<UnSavePostUseCase> unSavePostUseCaseProvider, Provider<DeletePostUseCase> deletePostUseCaseProvider, Provider<RevertPostUseCase> revertPostUseCaseProvider, Provider<DeleteCommentUseCase> deleteCommentUseCaseProvider) {
    return new PostDetailViewModel_Factory(savedStateHandleProvider, getPublishedPostUseCaseProvider, getMyPostUseCaseProvider, getListCommentUseCaseProvider, likePostUseCaseProvider, likeCommentUseCaseProvider, savePostUseCaseProvider, unSavePostUseCaseProvider, deletePostUseCaseProvider, revertPostUseCaseProvider, deleteCommentUseCaseProvider);
  }

  public static PostDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPublishedPostUseCase getPublishedPostUseCase, GetMyPostUseCase getMyPostUseCase,
      GetListCommentUseCase getListCommentUseCase, LikePostUseCase likePostUseCase,
      LikeCommentUseCase likeCommentUseCase, SavePostUseCase savePostUseCase,
      UnSavePostUseCase unSavePostUseCase, DeletePostUseCase deletePostUseCase,
      RevertPostUseCase revertPostUseCase, DeleteCommentUseCase deleteCommentUseCase) {
    // Each use-case parameter has its own type, so swapping two arguments fails to compile. Adding
    // a constructor parameter means adding a matching field, constructor argument and provider
    // call in get().
    return new PostDetailViewModel(savedStateHandle, getPublishedPostUseCase, getMyPostUseCase, getListCommentUseCase, likePostUseCase, likeCommentUseCase, savePostUseCase, unSavePostUseCase, deletePostUseCase, revertPostUseCase, deleteCommentUseCase);
  }
}
