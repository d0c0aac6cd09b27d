/*
 * Supplies a ChargingCreditApi by passing a Retrofit to provideChargingCreditApi on the module
 * instance held since construction. The Retrofit is taken from its provider on each get() call.
 * Nothing is cached, so every get() asks the module again. create() builds the factory from a
 * module and a Retrofit provider.
 */
package com.selnozo.companion.globalkit.di;

import com.selnozo.companion.globalkit.data.remote.ChargingCreditApi;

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
public final class GLRemoteModule_ProvideChargingCreditApiFactory implements Factory<ChargingCreditApi> {
  private final GLRemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GLRemoteModule_ProvideChargingCreditApiFactory(GLRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChargingCreditApi get() {
    // The Retrofit provider is read before the module is called, so a provider that throws stops
    // the call before the module method runs.
    return provideChargingCreditApi(module, retrofitProvider.get());
  }

  public static GLRemoteModule_ProvideChargingCreditApiFactory create(GLRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new GLRemoteModule_ProvideChargingCreditApiFactory(module, retrofitProvider);
  }

  public static ChargingCreditApi provideChargingCreditApi(GLRemoteModule instance,
      Retrofit retrofit) {
    // Static, so callers can create the API without a factory instance; the module's result goes
    // through Preconditions.checkNotNullFromProvides before return.
    return Preconditions.checkNotNullFromProvides(instance.provideChargingCreditApi(retrofit));
  }
}
