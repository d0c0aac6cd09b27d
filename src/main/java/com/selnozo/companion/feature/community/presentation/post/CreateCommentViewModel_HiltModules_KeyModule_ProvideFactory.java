/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean. get() boxes the constant true, which
 * the static provide() forwards unchanged from CreateCommentViewModel_HiltModules.KeyModule.
 */
package com.selnozo.companion.feature.community.presentation.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateCommentViewModel_HiltModules.KeyModule.provide();
  }

  // Java initializes this nested class only when INSTANCE is first read, so the single shared
  // factory is created lazily and without explicit locking.
  private static final class InstanceHolder {
    static final CreateCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
