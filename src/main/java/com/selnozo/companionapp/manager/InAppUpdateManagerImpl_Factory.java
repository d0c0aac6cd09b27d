package com.selnozo.companionapp.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton, so the component keeps one instance. A direct get() still builds a new one
 * from the Context each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppUpdateManagerImpl_Factory implements Factory<InAppUpdateManagerImpl> {
  private Provider<Context> contextProvider;

  @Override
  public InAppUpdateManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static InAppUpdateManagerImpl newInstance(Context context) {
    return new InAppUpdateManagerImpl(context);
  }
}
