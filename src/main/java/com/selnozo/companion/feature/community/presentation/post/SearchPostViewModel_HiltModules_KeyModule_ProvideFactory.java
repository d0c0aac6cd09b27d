/*
 * Presents SearchPostViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean.
 * get() returns that constant true, boxed.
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
public final class SearchPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchPostViewModel_HiltModules.KeyModule.provide();
  }

  // Initialized only when INSTANCE is first accessed, so the single shared factory is built lazily
  // through Java class initialization.
  private static final class InstanceHolder {
    static final SearchPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
