/*
 * Builds a VoiceCloningRepository for the dependency graph. get pulls a VoiceCloningApi and a
 * VoiceCloningMapper from their providers and passes both to the constructor. newInstance makes
 * the same constructor call for callers that already hold both objects.
 */
package com.selnozo.companion.settingskit.data.repository;

import com.selnozo.companion.settingskit.data.transformer.VoiceCloningMapper;
import com.selnozo.companion.settingskit.domain.api.VoiceCloningApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceCloningRepository_Factory implements Factory<VoiceCloningRepository> {
  private final Provider<VoiceCloningApi> apiProvider;

  private final Provider<VoiceCloningMapper> mapperProvider;

  public VoiceCloningRepository_Factory(Provider<VoiceCloningApi> apiProvider, Provider<VoiceCloningMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public VoiceCloningRepository get() {
    // Both providers are asked on every call, so whether repositories share an API or mapper
    // depends only on what those providers return.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static VoiceCloningRepository_Factory create(Provider<VoiceCloningApi> apiProvider, Provider<VoiceCloningMapper> mapperProvider) {
    return new VoiceCloningRepository_Factory(apiProvider, mapperProvider);
  }

  public static VoiceCloningRepository newInstance(VoiceCloningApi api, VoiceCloningMapper mapper) {
    return new VoiceCloningRepository(api, mapper);
  }
}
