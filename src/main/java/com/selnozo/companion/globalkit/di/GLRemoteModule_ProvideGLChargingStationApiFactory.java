/*
 * Supplies a GLChargingApi by taking a Retrofit from its provider and passing it to
 * provideGLChargingStationApi on the stored module instance. The module is fixed at construction,
 * while the Retrofit is fetched anew on each get() call. No result is kept, so repeated calls each
 * go back to the module.
 */
package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.data.remote.GLChargingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GLRemoteModule_ProvideGLChargingStationApiFactory implements Factory<GLChargingApi> {
  private final GLRemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GLRemoteModule_ProvideGLChargingStationApiFactory(GLRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GLChargingApi get() {
    // The Retrofit is resolved first, and only then is the module method invoked with it; an
    // exception from the provider means the module is never reached.
    return provideGLChargingStationApi(module, retrofitProvider.get());
  }

  public static GLRemoteModule_ProvideGLChargingStationApiFactory create(GLRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new GLRemoteModule_ProvideGLChargingStationApiFactory(module, retrofitProvider);
  }

  public static GLChargingApi provideGLChargingStationApi(GLRemoteModule instance, Retrofit retrofit) {
    // Static, so callers can create the API without a factory instance; the result goes through
    // Preconditions.checkNotNullFromProvides first.
    return Preconditions.checkNotNullFromProvides(instance.provideGLChargingStationApi(retrofit));
  }
}
