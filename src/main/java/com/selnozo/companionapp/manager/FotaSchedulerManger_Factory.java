package com.selnozo.companionapp.manager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() builds a new FotaSchedulerManger from the provided Context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FotaSchedulerManger_Factory implements Factory<FotaSchedulerManger> {
  private Provider<Context> contextProvider;

  @Override
  public FotaSchedulerManger get() {
    return newInstance(contextProvider.get());
  }

  public static FotaSchedulerManger newInstance(Context context) {
    return new FotaSchedulerManger(context);
  }
}
