/*
 * Supplies GlServiceBookingRepositoryProvider objects to a Dagger graph, built from a
 * GlServiceBookingApi and an Android Context. create() wraps the two providers, and get() resolves
 * them and forwards the values through newInstance to the constructor. Every get() call returns a
 * new repository.
 */
package com.selnozo.companion.serviceskit.data.repository.global;

import android.content.Context;

import com.selnozo.companion.serviceskit.data.api.GlServiceBookingApi;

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
public final class GlServiceBookingRepositoryProvider_Factory implements Factory<GlServiceBookingRepositoryProvider> {
  private final Provider<GlServiceBookingApi> glServiceBookingApiProvider;

  // Asked for a Context on each get() call; the factory holds only this provider, not a Context
  // itself.
  private final Provider<Context> contextProvider;

  public GlServiceBookingRepositoryProvider_Factory(
      Provider<GlServiceBookingApi> glServiceBookingApiProvider, Provider<Context> contextProvider) {
    this.glServiceBookingApiProvider = glServiceBookingApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlServiceBookingRepositoryProvider get() {
    return newInstance(glServiceBookingApiProvider.get(), contextProvider.get());
  }

  public static GlServiceBookingRepositoryProvider_Factory create(Provider<GlServiceBookingApi> glServiceBookingApiProvider, Provider<Context> contextProvider) {
    return new GlServiceBookingRepositoryProvider_Factory(glServiceBookingApiProvider, contextProvider);
  }

  // Builds the repository straight from values already in hand, skipping both providers.
  public static GlServiceBookingRepositoryProvider newInstance(
      GlServiceBookingApi glServiceBookingApi, Context context) {
    return new GlServiceBookingRepositoryProvider(glServiceBookingApi, context);
  }
}
