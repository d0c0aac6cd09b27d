/*
 * Builds a MyPostViewModel from seven use cases that cover listing the user's posts and saved
 * posts, deleting, reverting, liking, saving and unsaving a post. get resolves each dependency
 * from its provider and passes them to newInstance, which is the only place the constructor is
 * called, so both entry points wire the view model the same way.
 */
package com.selnozo.companion.feature.community.presentation.home.myposts;

import com.selnozo.companion.feature.community.domain.usecases.DeletePostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetListMyPostUseCase;
import com.selnozo.companion.feature.community.domain.usecases.GetListSavedPostUseCase;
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
public final class MyPostViewModel_Factory implements Factory<MyPostViewModel> {
  /**
   * All seven provider fields must be non-null before get runs, because get dereferences each one
   * without a check and a null field throws a NullPointerException.
   */
  private final Provider<GetListMyPostUseCase> listMyPostUseCaseProvider;

  private final Provider<GetListSavedPostUseCase> listSavedPostUseCaseProvider;

  private final Provider<DeletePostUseCase> deletePostUseCaseProvider;

  private final Provider<RevertPostUseCase> revertPostUseCaseProvider;

  private final Provider<LikePostUseCase> likePostUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<UnSavePostUseCase> unsavePostUseCaseProvider;

  public MyPostViewModel_Factory(Provider<GetListMyPostUseCase> listMyPostUseCaseProvider, Provider<GetListSavedPostUseCase> listSavedPostUseCaseProvider, Provider<DeletePostUseCase> deletePostUseCaseProvider, Provider<RevertPostUseCase> revertPostUseCaseProvider, Provider<LikePostUseCase> likePostUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider, Provider<UnSavePostUseCase> unsavePostUseCaseProvider) {
    this.listMyPostUseCaseProvider = listMyPostUseCaseProvider;
    this.listSavedPostUseCaseProvider = listSavedPostUseCaseProvider;
    this.deletePostUseCaseProvider = deletePostUseCaseProvider;
    this.revertPostUseCaseProvider = revertPostUseCaseProvider;
    this.likePostUseCaseProvider = likePostUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.unsavePostUseCaseProvider = unsavePostUseCaseProvider;
  }

  @Override
  public MyPostViewModel get() {
    // Each call reads every provider again, in the same order as the constructor parameters. Every
    // use case has a distinct type, so swapping two arguments fails to compile rather than
    // silently miswiring.
    return newInstance(listMyPostUseCaseProvider.get(), listSavedPostUseCaseProvider.get(), deletePostUseCaseProvider.get(), revertPostUseCaseProvider.get(), likePostUseCaseProvider.get(), savePostUseCaseProvider.get(), unsavePostUseCaseProvider.get());
  }

  public static MyPostViewModel_Factory create(Provider<GetListMyPostUseCase> listMyPostUseCaseProvider, Provider<GetListSavedPostUseCase> listSavedPostUseCaseProvider, Provider<DeletePostUseCase> deletePostUseCaseProvider, Provider<RevertPostUseCase> revertPostUseCaseProvider, Provider<LikePostUseCase> likePostUseCaseProvider, Provider<SavePostUseCase> savePostUseCaseProvider, Provider<UnSavePostUseCase> unsavePostUseCaseProvider) {
    return new MyPostViewModel_Factory(listMyPostUseCaseProvider, listSavedPostUseCaseProvider, deletePostUseCaseProvider, revertPostUseCaseProvider, likePostUseCaseProvider, savePostUseCaseProvider, unsavePostUseCaseProvider);
  }

  /**
   * This is static, so code that already holds the seven instances can build the view model
   * without any providers.
   */
  public static MyPostViewModel newInstance(GetListMyPostUseCase listMyPostUseCase,
      GetListSavedPostUseCase listSavedPostUseCase, DeletePostUseCase deletePostUseCase,
      RevertPostUseCase revertPostUseCase, LikePostUseCase likePostUseCase,
      SavePostUseCase savePostUseCase, UnSavePostUseCase unsavePostUseCase) {
    return new MyPostViewModel(listMyPostUseCase, listSavedPostUseCase, deletePostUseCase, revertPostUseCase, likePostUseCase, savePostUseCase, unsavePostUseCase);
  }
}
