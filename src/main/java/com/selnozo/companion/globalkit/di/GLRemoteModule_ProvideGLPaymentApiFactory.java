/*
 * Supplies a GLPaymentApi from a module instance held since construction and a Retrofit read from
 * its provider on each get() call. Both values go to provideGLPaymentApi. Each get() repeats this
 * without caching, and create() builds the factory from the same two inputs.
 */
package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.data.remote.GLPaymentApi;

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
public final class GLRemoteModule_ProvideGLPaymentApiFactory implements Factory<GLPaymentApi> {
  private final GLRemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GLRemoteModule_ProvideGLPaymentApiFactory(GLRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GLPaymentApi get() {
    // The provider is read on every call before the module is consulted, so a provider that throws
    // stops the call before the module method runs.
    return provideGLPaymentApi(module, retrofitProvider.get());
  }

  public static GLRemoteModule_ProvideGLPaymentApiFactory create(GLRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new GLRemoteModule_ProvideGLPaymentApiFactory(module, retrofitProvider);
  }

  public static GLPaymentApi provideGLPaymentApi(GLRemoteModule instance, Retrofit retrofit) {
    // Static, so callers can create the API without a factory instance; the result goes through
    // Preconditions.checkNotNullFromProvides first.
    return Preconditions.checkNotNullFromProvides(instance.provideGLPaymentApi(retrofit));
  }
}
