package com.selnozo.companion.globalkit.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EVStationClient_Factory implements Factory<EVStationClient> {
    private Provider<OkHttpClient> clientProvider;

    private Provider<Gson> gsonProvider;

    @Override
    public EVStationClient get() {
        // Both dependencies are taken from their providers on each call, client first and then
        // gson.
        return newInstance(clientProvider.get(), gsonProvider.get());
    }

    public static EVStationClient newInstance(OkHttpClient client, Gson gson) {
        return new EVStationClient(client, gson);
    }
}
