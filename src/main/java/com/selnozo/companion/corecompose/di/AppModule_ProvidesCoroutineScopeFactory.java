package com.selnozo.companion.corecompose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a CoroutineScope around whichever CoroutineDispatcher the provider supplies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CoroutineScope get() {
    // Every get() asks dispatcherProvider for a dispatcher again and builds a fresh scope through
    // AppModule. Nothing is kept here.
    return providesCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    return Preconditions.d(AppModule.instance.provideCoroutineScope(dispatcher));
  }
}
