/*
 * Supplies AppErrorManager instances built from a Context provider; the scope metadata is empty,
 * and get() builds a new manager on every call.
 */
package com.selnozo.companion.core.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class AppErrorManager_Factory implements Factory<AppErrorManager> {
  private final Provider<Context> contextProvider;

  public AppErrorManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppErrorManager get() {
    // The Context is requested from the provider on each call rather than stored, so every manager
    // receives whatever the provider yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static AppErrorManager_Factory create(Provider<Context> contextProvider) {
    return new AppErrorManager_Factory(contextProvider);
  }

  public static AppErrorManager newInstance(Context context) {
    return new AppErrorManager(context);
  }
}
