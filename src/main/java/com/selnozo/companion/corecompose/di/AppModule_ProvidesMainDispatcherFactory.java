/*
 * Supplies the CoroutineDispatcher tagged with the MainDispatcher qualifier. get() and the static
 * providesMainDispatcher reach the module by the same path, so either one gives the same result.
 */
package com.selnozo.companion.corecompose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stateless factory for the main-thread dispatcher. Each call delegates to
 * AppModule.INSTANCE.providesMainDispatcher() and caches nothing.
 */
@ScopeMetadata
@QualifierMetadata("com.selnozo.companion.core.managers.dispatcher.MainDispatcher")
@DaggerGenerated
public final class AppModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static AppModule_ProvidesMainDispatcherFactory create() {
    // create() never allocates. Every caller shares the one instance held in InstanceHolder, which
    // the JVM builds on first access.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // A null from the module fails here with a NullPointerException rather than later, where the
    // dispatcher is used.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesMainDispatcherFactory INSTANCE = new AppModule_ProvidesMainDispatcherFactory();
  }
}
