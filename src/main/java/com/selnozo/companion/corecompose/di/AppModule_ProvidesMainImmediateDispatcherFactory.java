package com.selnozo.companion.corecompose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This factory is separate from the main dispatcher one because it reads
 * mainImmediateDispatcher(), not mainDispatcher().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    return Preconditions.d(AppModule.instance.mainImmediateDispatcher());
  }

  /**
   * Lazy holder: class initialization rules make the JVM create INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new AppModule_ProvidesMainImmediateDispatcherFactory();
  }
}
