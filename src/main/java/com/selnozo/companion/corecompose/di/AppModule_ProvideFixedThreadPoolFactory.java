/*
 * Supplies the CoroutineDispatcher marked with the FixedThreadPool qualifier by forwarding each
 * request to AppModule.INSTANCE. It has no dependencies, so create() returns one shared factory
 * that is built lazily.
 */
package com.selnozo.companion.corecompose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.selnozo.companion.core.managers.dispatcher.FixedThreadPool")
@DaggerGenerated
public final class AppModule_ProvideFixedThreadPoolFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideFixedThreadPool();
  }

  public static AppModule_ProvideFixedThreadPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideFixedThreadPool() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFixedThreadPool());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built once and on demand.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFixedThreadPoolFactory INSTANCE = new AppModule_ProvideFixedThreadPoolFactory();
  }
}
