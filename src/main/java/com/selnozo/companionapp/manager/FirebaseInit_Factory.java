package com.selnozo.companionapp.manager;

import android.content.Context;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get() yields a new FirebaseInit. It is built from the context and the
 * BuildConfigManager, in that order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseInit_Factory implements Factory<FirebaseInit> {
  private Provider<Context> contextProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  @Override
  public FirebaseInit get() {
    return newInstance(contextProvider.get(), buildConfigManagerProvider.get());
  }

  public static FirebaseInit newInstance(Context context, BuildConfigManager buildConfigManager) {
    return new FirebaseInit(context, buildConfigManager);
  }
}
