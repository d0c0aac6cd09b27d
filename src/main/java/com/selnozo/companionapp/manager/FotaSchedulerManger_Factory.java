/*
 * Builds FotaSchedulerManger from a single Context provider. The Context is resolved on every
 * get(), and a new manager is returned each time.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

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
    "rawtypes"
})
public final class FotaSchedulerManger_Factory implements Factory<FotaSchedulerManger> {
  private final Provider<Context> contextProvider;

  public FotaSchedulerManger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FotaSchedulerManger get() {
    // No scope is recorded, so repeated get() calls never reuse a previous manager.
    return newInstance(contextProvider.get());
  }

  // Wraps the provider without reading it; the Context is only requested once get() runs.
  public static FotaSchedulerManger_Factory create(Provider<Context> contextProvider) {
    return new FotaSchedulerManger_Factory(contextProvider);
  }

  public static FotaSchedulerManger newInstance(Context context) {
    return new FotaSchedulerManger(context);
  }
}
