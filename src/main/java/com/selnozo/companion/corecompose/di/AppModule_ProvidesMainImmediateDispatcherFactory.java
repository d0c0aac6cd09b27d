/*
 * Supplies the CoroutineDispatcher tagged with the MainImmediateDispatcher qualifier, a binding
 * separate from the MainDispatcher one. It forwards to AppModule.INSTANCE and rejects a null
 * result.
 */
package com.selnozo.companion.corecompose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.selnozo.companion.core.managers.dispatcher.MainImmediateDispatcher")
@DaggerGenerated
public final class AppModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  /**
   * Returns the shared, lazily built instance. The factory takes no dependencies, so one object is
   * enough for all callers.
   */
  public static AppModule_ProvidesMainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    // A null dispatcher from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesMainImmediateDispatcher());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new AppModule_ProvidesMainImmediateDispatcherFactory();
  }
}
