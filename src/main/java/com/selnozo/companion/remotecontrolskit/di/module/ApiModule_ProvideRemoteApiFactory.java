/*
 * Dagger factory that supplies RemoteApi from a Retrofit provider. get() asks the provider for
 * Retrofit each time and passes it to ApiModule's provideRemoteApi on the INSTANCE singleton.
 * Without a scope in the metadata, each call yields whatever that module method returns.
 */
package com.selnozo.companion.remotecontrolskit.di.module;

import com.selnozo.companion.remotecontrolskit.domain.api.RemoteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideRemoteApiFactory implements Factory<RemoteApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideRemoteApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RemoteApi get() {
        // The Retrofit provider is read on every call, not at construction.
        return provideRemoteApi(retrofitProvider.get());
    }

  public static ApiModule_ProvideRemoteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRemoteApiFactory(retrofitProvider);
  }

    public static RemoteApi provideRemoteApi(Retrofit retrofit) {
        // A null result from the module method throws here instead of being injected.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRemoteApi(retrofit));
    }
}
