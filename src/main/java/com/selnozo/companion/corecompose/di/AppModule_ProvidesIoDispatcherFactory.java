/*
 * Supplies the unqualified CoroutineDispatcher binding. Unlike the qualified dispatcher factories
 * beside it, its QualifierMetadata is empty, so it answers plain CoroutineDispatcher requests.
 */
package com.selnozo.companion.corecompose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stateless factory for the IO dispatcher. The value always comes from
 * AppModule.INSTANCE.providesIoDispatcher(), so this class keeps no state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  /**
   * Returns the same holder-built instance on every call, because a factory without dependencies
   * needs only one.
   */
  public static AppModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // Throws a NullPointerException instead of passing on a null dispatcher from the module.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesIoDispatcherFactory INSTANCE = new AppModule_ProvidesIoDispatcherFactory();
  }
}
