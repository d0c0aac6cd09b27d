/*
 * Supplies RenderEngine instances from a Context provider; with empty scope metadata, each get()
 * fetches a Context and returns a fresh engine.
 */
package com.selnozo.companion.core.utils.animator;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RenderEngine_Factory implements Factory<RenderEngine> {
  private final Provider<Context> contextProvider;

  public RenderEngine_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RenderEngine get() {
    return newInstance(contextProvider.get());
  }

  // Wraps the given provider in a new factory on each call; the provider is not invoked until
  // get() runs.
  public static RenderEngine_Factory create(Provider<Context> contextProvider) {
    return new RenderEngine_Factory(contextProvider);
  }

  public static RenderEngine newInstance(Context context) {
    return new RenderEngine(context);
  }
}
