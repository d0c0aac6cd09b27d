/*
 * Adapts the static KeyModule.provide() to the Factory<Boolean> interface, so that its constant
 * true can be requested through a provider like any other binding.
 */
package com.selnozo.companion.feature.community.presentation.topic;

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
public final class TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of the static provide() into a Boolean, as Factory<Boolean>
    // requires.
    return provide();
  }

  public static TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopicDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy-holder idiom: the JVM creates INSTANCE the first time InstanceHolder is accessed. This
  // gives one shared factory without explicit locking.
  private static final class InstanceHolder {
    static final TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
