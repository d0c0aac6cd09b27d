/*
 * Builds InAppUpdateManagerImpl from one Context provider. get() resolves the Context on every
 * call and passes it to the constructor through newInstance.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each activity component builds its own from the activity's Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppUpdateManagerImpl_Factory implements Factory<InAppUpdateManagerImpl> {
  // The Context comes from the ActivityContext-qualified binding recorded in QualifierMetadata,
  // not from the plain Context binding.
  private final Provider<Context> contextProvider;

  public InAppUpdateManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static InAppUpdateManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new InAppUpdateManagerImpl_Factory(contextProvider);
  }

  // Static path for callers that already have a Context; it applies no qualifier, so the caller
  // chooses which Context is used.
  public static InAppUpdateManagerImpl newInstance(Context context) {
    return new InAppUpdateManagerImpl(context);
  }
}
