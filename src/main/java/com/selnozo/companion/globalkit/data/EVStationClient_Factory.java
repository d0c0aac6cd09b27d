/*
 * Builds EVStationClient objects from an OkHttpClient and a Gson supplied through providers. get()
 * takes one value from each provider per call and hands both to newInstance, which calls the
 * constructor. The class keeps no instance, so the singleton scope named in its metadata is not
 * applied inside it, and each get() builds a new client.
 */
package com.selnozo.companion.globalkit.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EVStationClient_Factory implements Factory<EVStationClient> {
    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

  public EVStationClient_Factory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

    @Override
    public EVStationClient get() {
        // The client provider is read before the gson provider, matching the constructor's
        // parameter order.
        return newInstance(clientProvider.get(), gsonProvider.get());
    }

  public static EVStationClient_Factory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new EVStationClient_Factory(clientProvider, gsonProvider);
  }

    public static EVStationClient newInstance(OkHttpClient client, Gson gson) {
        return new EVStationClient(client, gson);
    }
}
