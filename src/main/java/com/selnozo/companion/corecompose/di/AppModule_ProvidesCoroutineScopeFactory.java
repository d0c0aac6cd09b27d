/*
 * Builds a CoroutineScope from a CoroutineDispatcher. get() fetches the dispatcher from the
 * injected provider, AppModule.INSTANCE.providesCoroutineScope wraps it, and a null result is
 * rejected. The QualifierMetadata is empty, so the dispatcher comes from whichever unqualified
 * CoroutineDispatcher binding the graph supplies.
 */
package com.selnozo.companion.corecompose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AppModule_ProvidesCoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AppModule_ProvidesCoroutineScopeFactory create(Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AppModule_ProvidesCoroutineScopeFactory(dispatcherProvider);
  }

  @Override
  public CoroutineScope get() {
    return providesCoroutineScope(dispatcherProvider.get());
  }

  /**
   * This static entry point lets a caller build the scope from a dispatcher it already holds,
   * without the provider. The same null check applies.
   */
  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesCoroutineScope(dispatcher));
  }
}
