/*
 * Supplies GlServiceBookingRepositoryProviderStub objects to a Dagger graph from a
 * GlServiceBookingApi provider and an Android Context provider. create() keeps both providers, and
 * get() resolves them and passes the values to newInstance, so each call builds a new stub. The
 * stub takes the same two inputs as GlServiceBookingRepositoryProvider, so the same bindings can
 * feed either factory.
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
public final class GlServiceBookingRepositoryProviderStub_Factory implements Factory<GlServiceBookingRepositoryProviderStub> {
  private final Provider<GlServiceBookingApi> glServiceBookingApiProvider;

  private final Provider<Context> contextProvider;

  public GlServiceBookingRepositoryProviderStub_Factory(
      Provider<GlServiceBookingApi> glServiceBookingApiProvider, Provider<Context> contextProvider) {
    this.glServiceBookingApiProvider = glServiceBookingApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlServiceBookingRepositoryProviderStub get() {
    // The API is resolved before the context, and the argument order must match the constructor's
    // parameter order.
    return newInstance(glServiceBookingApiProvider.get(), contextProvider.get());
  }

  public static GlServiceBookingRepositoryProviderStub_Factory create(Provider<GlServiceBookingApi> glServiceBookingApiProvider, Provider<Context> contextProvider) {
    return new GlServiceBookingRepositoryProviderStub_Factory(glServiceBookingApiProvider, contextProvider);
  }

  public static GlServiceBookingRepositoryProviderStub newInstance(
      GlServiceBookingApi glServiceBookingApi, Context context) {
    return new GlServiceBookingRepositoryProviderStub(glServiceBookingApi, context);
  }
}
